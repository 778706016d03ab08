/*
 * Holds only a base URL constant and declares no endpoints.
 */
package ru.wb.quatalio.Api.IApi;

public interface IPrileRiaPreRelease {
    String BASE_URL = "https://pos.example/prileRiaService/";
}
