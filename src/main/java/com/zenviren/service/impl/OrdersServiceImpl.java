/*
 * Settles a WeChat payment notice for one order: it locks the order row, moves a still-unpaid
 * order to awaiting shipment or straight to done, credits the buyer's introducer a bonus, and
 * records the buyer's spending. DealService supplies the order's deal lines and the bonus amount,
 * and UserService gives row-locked user reads and balance updates. Any write that reports zero
 * rows throws ParameterException. The steps run in one @Transactional method, so the locks taken
 * along the way are held until that transaction ends.
 */
package com.zenviren.service.impl;

import com.zenviren.entity.AccountDetail;
import com.zenviren.entity.Deal;
import com.zenviren.entity.Orders;
import com.zenviren.entity.User;
import com.zenviren.entity.enums.AccountStatus;
import com.zenviren.entity.enums.AccountType;
import com.zenviren.entity.enums.OrderType;
import com.zenviren.mapper.OrdersMapper;
import com.zenviren.service.AccountDetailService;
import com.zenviren.service.DealService;
import com.zenviren.service.OrdersService;
import com.zenviren.service.UserService;
import com.rpframework.core.json.ParameterException;
import com.rpframework.module.common.bottom.service.impl.BaseServiceImpl;

import java.text.DecimalFormat;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * 
 * <p>订单</>
 */
@Service
public class OrdersServiceImpl extends BaseServiceImpl<Orders> implements OrdersService{
	
	/**
	 * Kept next to the base class so that Example queries with a row lock can be run directly on
	 * the orders table.
	 */
	OrdersMapper mapper;
	
	@Autowired
    private UserService userService;
	
	@Autowired
	private DealService dealService;
	
	@Autowired
	private AccountDetailService accountDetailService;
	
	@Autowired
	OrdersServiceImpl(OrdersMapper mapper) {
		super(mapper);
		this.mapper = mapper;
	}

    /**
     * Each call returns a new Example, so the criteria and for-update flag set for one query never
     * carry into another.
     */
    public Example getExample() {
        return new Example(Orders.class);
    }

	@Override
	@Transactional
	public void weixinHandle(Long orderId, String transactionId) {
		//修改订单状态(微信支付)
		// The order row stays locked until this transaction ends, so a notice for the same order
		// that comes at the same time waits here for this one.
		Example example = getExample();
		example.setForUpdate(true);
		example.createCriteria().andEqualTo("id", orderId);
		Orders orders= mapper.selectOneByExample(example);
		// Only an order still in PD_PAY goes on; a missing order or one already settled returns
		// quietly, so a repeated notice for the same order changes nothing.
		if(null == orders || orders.getOrderstate() != OrderType.PD_PAY){
			return;
		}
		Deal deal = new Deal();
		deal.setOrderId(orderId);
		List<Deal> deals = dealService.select(deal );
		// Defaults to SP_PD; one deal with commodity id 0 is enough to mark the whole order
		// SUCCES, and the loop stops at the first such deal.
		OrderType state = OrderType.SP_PD;
		for(Deal dealItem:deals){
			if(dealItem.getCommodityId() == 0){//商品编号为0,不发货，直接完成
				state = OrderType.SUCCES;
				break;
			}
		}
		// A new object with only id and state set, so the selective update writes just the state
		// column.
		Orders o = new Orders();
		o.setId(orderId);
		o.setOrderstate(state);
		//修改订单
		int i = updateByPrimaryKeySelective(o);
		if(i <= 0){
			throw new ParameterException("修改订单状态失败");
		}
		//分红
		User user = userService.selectByPrimaryKey(orders.getUserId());
		//有推荐人
		if(null != user.getIntroducerId()){
			User introducerUser = userService.selectForUpdate(user.getIntroducerId());
			//推荐人存在
			if(null != introducerUser){
				// Example: 12.354845 formats as "12.35" and parses back to 12.35, so the balance
				// change and the record both use the two-decimal value.
				Float dividend = dealService.dividendAmount(orderId);//订单下商品的金额
				// 保留两位小数（不带千位分隔符，以便重新解析）
				String sprice = new DecimalFormat("#.##").format(dividend);
				dividend = Float.parseFloat(sprice);
				//添加分红
				User record = new User();
				record.setId(introducerUser.getId());
				// The introducer's row is locked by the read above, so the bonus is added to the
				// balance as it stands, even while another order of the same introducer settles.
				record.setRemaining(introducerUser.getRemaining()+dividend);
				i = userService.updateByPrimaryKeySelective(record);
				if(i <= 0){
					throw new ParameterException("修改用户分红余额失败");
				}
				//添加分红记录
				AccountDetail accountDetail = new AccountDetail();
				// The record carries the order id, which ties each bonus to the order that
				// produced it.
				accountDetail.setUserId(introducerUser.getId());
				accountDetail.setAmount(dividend);
				accountDetail.setDes("好友消费返现"+dividend+"元");
				accountDetail.setType(AccountType.A_BONUS);
				accountDetail.setStatus(AccountStatus.SUCCESS);
				accountDetail.setOrderId(orderId);
				i = accountDetailService.insertSelective(accountDetail);
				if(i <= 0){
					throw new ParameterException("添加用户分红记录失败");
				}
			}
		}
		
		//添加消费记录
		AccountDetail consumption = new AccountDetail();
		consumption.setUserId(orders.getUserId());
		consumption.setAmount(orders.getTotalPrice());
		consumption.setDes("消费"+orders.getTotalPrice()+"元");
		consumption.setType(AccountType.CONSUMPTION);
		consumption.setStatus(AccountStatus.SUCCESS);
		consumption.setOrderId(orderId);
		consumption.setWechatNumber(transactionId);
		i = accountDetailService.insertSelective(consumption);
		if(i <= 0){
			throw new ParameterException("添加用户消费记录失败");
		}
	}

	
	/**
	 * Demo of the rounding step: the sample value 12.354845 prints as 12.35.
	 */
	public   static   void  main(String[] args) {
		Float  price = 12.354845f;
		String  sprice = new DecimalFormat( "###,###,###.##").format(price);
		Float rounded = Float.parseFloat(sprice);
		System.out.println(rounded);
	}

    
}
