package com.privodor.app.data.model.subscription;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * A plan tenure of a subscription, as the plan chips show it: its name ("monthly"), its type code
 * ("01_monthly") and whether it is the chosen one.
 */
public class PlanModel implements Serializable {

    @SerializedName("plan_name")
    public String plan_name;

    @SerializedName("plan_type")
    public String plan_type;

    public boolean selected;

    public String getPlan_name() {
        return plan_name;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }

    public String getPlan_type() {
        return plan_type;
    }

    public void setPlan_type(String plan_type) {
        this.plan_type = plan_type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
