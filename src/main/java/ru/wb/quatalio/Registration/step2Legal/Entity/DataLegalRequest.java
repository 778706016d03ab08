/*
 * Serialized by Gson into the body of a carrier's registration, each field under its snake_case
 * key. The class has only setters and is never read back in code. bankAccount is written as a
 * nested object under bank_account.
 */
package ru.wb.quatalio.Registration.step2Legal.Entity;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a carrier's (legal person's) registration.
 */
public class DataLegalRequest {
    /**
     * The registry numbers are Strings, so whatever characters were typed, leading zeros included,
     * go out unchanged.
     */
    @SerializedName("inn")
    private String inn;
    @SerializedName("kpp")
    private String kpp;
    @SerializedName("country")
    private String country;
    @SerializedName("name")
    private String name;
    @SerializedName("vat_id")
    private Integer vatId;
    /**
     * These two flags are primitives, so when never set they are sent as false. The Integer and
     * String fields instead stay null until a setter is called.
     */
    @SerializedName("is_self_employed")
    private boolean selfEmployed;
    @SerializedName("is_fiz_person")
    private boolean fizPerson;
    @SerializedName("phone")
    private String phone;
    @SerializedName("supplier_sort_id")
    private Integer supplierSortId;
    @SerializedName("okpo")
    private String okpo;
    @SerializedName("ogrnip")
    private String ogrnip;
    @SerializedName("okopf")
    private String okopf;
    @SerializedName("ogrn")
    private String ogrn;
    /**
     * Gson turns the nested BankAccountResponse into an object with its own keys.
     */
    @SerializedName("bank_account")
    private BankAccountResponse bankAccount;

    public void setInn(String inn) {
        this.inn = inn;
    }

    public void setKpp(String kpp) {
        this.kpp = kpp;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVatId(Integer vatId) {
        this.vatId = vatId;
    }

    public void setSelfEmployed(boolean selfEmployed) {
        this.selfEmployed = selfEmployed;
    }

    public void setFizPerson(boolean fizPerson) {
        this.fizPerson = fizPerson;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSupplierSortId(Integer supplierSortId) {
        this.supplierSortId = supplierSortId;
    }

    public void setOkpo(String okpo) {
        this.okpo = okpo;
    }

    public void setOgrnip(String ogrnip) {
        this.ogrnip = ogrnip;
    }

    public void setOkopf(String okopf) {
        this.okopf = okopf;
    }

    public void setOgrn(String ogrn) {
        this.ogrn = ogrn;
    }

    public void setBankAccount(BankAccountResponse bankAccount) {
        this.bankAccount = bankAccount;
    }
}
