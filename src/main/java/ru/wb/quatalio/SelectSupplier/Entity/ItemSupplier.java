package ru.wb.quatalio.SelectSupplier.Entity;

/**
 * One supplier the driver can work for (driver/suppliers); no caller reads its fields.
 */
public class ItemSupplier {
}
