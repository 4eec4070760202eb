/*
 * Holds the payment order parameters under snake_case field names. BaseHelper serializes it with
 * Gson by field name, so renaming any field changes the JSON key the payment plugin receives.
 */
package cn.evlarel.app.employee.pay.model;

/**
 * 连连支付订单（服务端下发的订单参数，原样交给支付插件）
 */
public class PayOrder {

    private String oid_partner;
    private String sign_type;
    private String sign;
    private String busi_partner;
    private String no_order;
    private String dt_order;
    private String name_goods;
    private String info_order;
    private String money_order;
    private String notify_url;
    private String valid_order;
    private String risk_item;
    private String user_id;

    /**
     * Only the order number is read in Java; the other fields exist just to be serialized.
     */
    public String getNo_order() {
        return no_order;
    }
}
