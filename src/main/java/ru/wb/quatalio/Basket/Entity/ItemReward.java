/*
 * Pairs a reward amount with the id of the destination office it belongs to. The constructor sets
 * both values through the setters.
 */
package ru.wb.quatalio.Basket.Entity;

public class ItemReward {
    private float reward;
    private int dstOfficeId;

    public ItemReward(float reward, int dstOfficeId) {
        setReward(reward);
        setDstOfficeId(dstOfficeId);
    }

    public float getReward() {
        return reward;
    }

    public void setReward(float reward) {
        this.reward = reward;
    }

    public int getDstOfficeId() {
        return dstOfficeId;
    }

    public void setDstOfficeId(int dstOfficeId) {
        this.dstOfficeId = dstOfficeId;
    }
}
