/*
 * Mutable order bean that the game fills through setters and hands to IPay.pay; nothing is checked
 * here, so unset strings stay null and unset numbers stay 0.
 */
package com.u9.sdk;

/**
 * One order, as the game sets it.
 */
public class PayParams {
    /**
     * A float, so 6.99f is held only approximately, though Float.toString still prints it as 6.99;
     * in U9SDKTest this amount reaches the channel as pay_money 6 and the reported message as
     * 6.99.
     */
    private float amount;
    /**
     * In U9SDKTest, orderId order1 and serverId s1 reach the channel joined as ext order1_s1_8001.
     */
    private String orderId;
    private int waresid;
    private String productName;
    private String productDesc;
    private String roleId;
    private String roleName;
    /**
     * Kept as text, like the other role and server fields, even when it holds a number such as 9.
     */
    private String roleLevel;
    private String serverId;
    private String serverName;

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getWaresid() {
        return waresid;
    }

    public void setWaresid(int waresid) {
        this.waresid = waresid;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}
