/*
 * Sends one product order to the server as a flat map of form fields and posts the
 * ProductSaleResponse on the EventBus. onRun copies the buyer's details and each item of the
 * ProductSaleParam into the map. If the job is cancelled instead, a response carrying the
 * connection-failure text is posted on the same bus, so listeners get a response on both paths.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.MainApplication;
import com.belleno.koala.R;
import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.belleno.koala.infrastructure.param.ProductSaleParam;
import com.belleno.koala.infrastructure.response.ProductSaleResponse;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ProductSaleJob extends Job {

	private ProductSaleParam param;

	public ProductSaleJob(ProductSaleParam param) {
		super(new Params(100).requireNetwork().groupBy("discover"));
		this.param = param;
	}

	@Override
	public void onAdded() {
	}

	@Inject
	transient EventBus eventBus;
	@Inject
	transient ServerAPI serverAPI;

	@Override
	public void onRun() throws Throwable {
		Map<String, String> dataMap = new HashMap<String, String>();
		dataMap.put("userid", param.getUserId());
		dataMap.put("title", param.getTitle());
		dataMap.put("lastname", param.getLastname());
		dataMap.put("firstname", param.getFirstname());
		dataMap.put("countrycode", param.getCountryCode());
		dataMap.put("tel", param.getTel());
		dataMap.put("email", param.getEmail());
		// TODO remove hardcoded
		dataMap.put("paymentmethod", "asiapay");
		dataMap.put("address", param.getAddress());
		dataMap.put("city", param.getCity());
		dataMap.put("country", param.getCountry());
		dataMap.put("remarks", param.getRemarks());
		dataMap.put("ref", param.getPaymentRef());

		// Each item adds two keys built from its id. For example, id 7 gives product[7][quantity]
		// and product[7][unitprice]. If two items share an id, only the later item's values remain
		// in the map.
		for (ProductSaleParam.ProductSaleItem item : param.getItemList()) {
			dataMap.put("product[" + item.getId() + "][quantity]",
					item.getQuantity());
			dataMap.put("product[" + item.getId() + "][unitprice]",
					item.getPrice());
		}

		// This session key comes from the param, not from DataSingleton as in MessageJob.
		dataMap.put("sessionkey", param.getSessionKey());

		ProductSaleResponse result = serverAPI.productSale(dataMap);
		eventBus.post(result);
	}

	/**
	 * A failed sale answers the bill screen with the connection message, so its dialog closes.
	 */
	@Override
	protected void onCancel() {
		ProductSaleResponse result = new ProductSaleResponse();
		result.setResponsemsg(MainApplication.getContext().getString(R.string.CommonConnectionFailText));
		eventBus.post(result);
	}

	/**
	 * The server may have recorded the paid sale before the failure, so it is not sent again.
	 */
	@Override
	protected boolean shouldReRunOnThrowable(Throwable throwable) {
		return false;
	}

}
