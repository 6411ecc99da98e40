/*
 * Response message that adds one TransInfo value to the fields of BaseMessage.
 */
package com.zenviren.weixin.wechat.resp;

public class CustomerService  extends  BaseMessage{
	private TransInfo TransInfo;

	public TransInfo getTransInfo() {
		return TransInfo;
	}

	public void setTransInfo(TransInfo transInfo) {
		TransInfo = transInfo;
	}
	
}
