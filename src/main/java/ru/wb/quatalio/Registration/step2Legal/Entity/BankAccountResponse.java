package ru.wb.quatalio.Registration.step2Legal.Entity;

import com.google.gson.annotations.SerializedName;

/**
 * The bank account of a carrier's registration: the account, the bank's BIK, correspondent
 * account and id.
 */
public class BankAccountResponse {
    @SerializedName("account")
    private String account;
    @SerializedName("bik")
    private String bik;
    @SerializedName("corr_account")
    private String corrAccount;
    @SerializedName("bank_id")
    private Integer bankId;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBik(String bik) {
        this.bik = bik;
    }

    public void setCorrAccount(String corrAccount) {
        this.corrAccount = corrAccount;
    }

    public void setBankId(Integer bankId) {
        this.bankId = bankId;
    }
}
