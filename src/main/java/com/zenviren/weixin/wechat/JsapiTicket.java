/*
 * Plain bean that holds a WeChat JSAPI ticket and its validity time.
 */
package com.zenviren.weixin.wechat;

public class JsapiTicket {
    private String Ticket;      //Jsapi的临时票据
    private int expiresIn;      //有效时间

    public String getTicket() {
        return Ticket;
    }

    public void setTicket(String ticket) {
        Ticket = ticket;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

}
