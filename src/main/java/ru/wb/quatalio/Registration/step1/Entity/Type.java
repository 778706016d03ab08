/*
 * Registration kinds; step one picks the next screen from these two.
 */
package ru.wb.quatalio.Registration.step1.Entity;

public enum Type {
  LEGAL,
  DRIVER,
}
