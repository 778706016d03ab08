package ru.wb.quatalio.CreatePrileRia.Entity;

/**
 * A route that a way sheet can be created on; stored in the Route table under its way sheet.
 */
public class Route {
    private Long id;
    private String name;
    private Long prileRiaId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getPrileRiaId() {
        return prileRiaId;
    }

    public void setPrileRiaId(Long prileRiaId) {
        this.prileRiaId = prileRiaId;
    }
}
