/*
 * Holds one balance row for display: an external id, open and close dates as text, a route name
 * and four float amounts. totalPrice is stored as given and is not computed here from sumPrice,
 * sumFine or sumFineBack. Strings stay null and amounts stay 0 until they are set.
 */
package ru.wb.quatalio.BalanceDetail.Entity;

public class ItemBalanceDetail {
    private long prileRiaExternalId;
    private String prileRiaExternalOpenDt;
    private String prileRiaExternalCloseDt;
    private String routeName;
    /**
     * Amounts are float, so a value such as 0.1 is kept only approximately and prints by
     * Float.toString rules.
     */
    private float sumPrice;
    private float sumFine;
    private float sumFineBack;
    private float totalPrice;

    public long getPrileRiaExternalId() {
        return prileRiaExternalId;
    }

    public void setPrileRiaExternalId(long prileRiaExternalId) {
        this.prileRiaExternalId = prileRiaExternalId;
    }

    public String getPrileRiaExternalOpenDt() {
        return prileRiaExternalOpenDt;
    }

    public void setPrileRiaExternalOpenDt(String prileRiaExternalOpenDt) {
        this.prileRiaExternalOpenDt = prileRiaExternalOpenDt;
    }

    public String getPrileRiaExternalCloseDt() {
        return prileRiaExternalCloseDt;
    }

    public void setPrileRiaExternalCloseDt(String prileRiaExternalCloseDt) {
        this.prileRiaExternalCloseDt = prileRiaExternalCloseDt;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public float getSumPrice() {
        return sumPrice;
    }

    public void setSumPrice(float sumPrice) {
        this.sumPrice = sumPrice;
    }

    public float getSumFine() {
        return sumFine;
    }

    public void setSumFine(float sumFine) {
        this.sumFine = sumFine;
    }

    public float getSumFineBack() {
        return sumFineBack;
    }

    public void setSumFineBack(float sumFineBack) {
        this.sumFineBack = sumFineBack;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }
}
