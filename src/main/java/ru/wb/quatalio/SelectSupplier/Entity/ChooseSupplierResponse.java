package ru.wb.quatalio.SelectSupplier.Entity;

/**
 * Body of the driver's choice of supplier (driver/suppliers/choose); no caller fills it.
 */
public class ChooseSupplierResponse {
}
