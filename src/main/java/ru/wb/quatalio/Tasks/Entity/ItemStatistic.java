package ru.wb.quatalio.Tasks.Entity;

/**
 * One office's entry of the task statistics (offices/statistics); no caller reads its fields.
 */
public class ItemStatistic {
}
