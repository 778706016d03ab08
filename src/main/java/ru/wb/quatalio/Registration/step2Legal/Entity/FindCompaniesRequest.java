/*
 * Request object holding a single INN string, set through the constructor or the setter. Null is
 * accepted.
 */
package ru.wb.quatalio.Registration.step2Legal.Entity;

public class FindCompaniesRequest {

    private String inn;

    public FindCompaniesRequest(String inn) {
        setInn(inn);
    }

    public String getInn() {
        return inn;
    }

    public void setInn(String inn) {
        this.inn = inn;
    }
}
