/*
 * Retrofit interface: each method turns its arguments into the fields of one form POST and parses
 * the reply body into its response type. The jobs shown call login, logout, getIndex,
 * getMembership, getMembershipDetail, makeReservation and handleTransferMembership, and each posts
 * the result on the event bus. Calls with a "lang" field get the current language from
 * DataSingleton in those jobs. Arguments are positional and mostly Strings, so the compiler cannot
 * catch two values given in the wrong order.
 */
package com.belleno.koala.infrastructure.networking;

import com.belleno.koala.infrastructure.response.BuyMembershipResponse;
import com.belleno.koala.infrastructure.response.GenerateDeviceCodeResponse;
import com.belleno.koala.infrastructure.response.GetInfoResponse;
import com.belleno.koala.infrastructure.response.HandleTransferMembershipResponse;
import com.belleno.koala.infrastructure.response.IndexResponse;
import com.belleno.koala.infrastructure.response.LoginResponse;
import com.belleno.koala.infrastructure.response.LogoutResponse;
import com.belleno.koala.infrastructure.response.MakeReservationResponse;
import com.belleno.koala.infrastructure.response.MembershipDetailResponse;
import com.belleno.koala.infrastructure.response.MembershipResponse;
import com.belleno.koala.infrastructure.response.MessageResponse;
import com.belleno.koala.infrastructure.response.NewsDetailResponse;
import com.belleno.koala.infrastructure.response.NewsListResponse;
import com.belleno.koala.infrastructure.response.OutletListResponse;
import com.belleno.koala.infrastructure.response.ProductSaleResponse;
import com.belleno.koala.infrastructure.response.RecoverPasswordResponse;
import com.belleno.koala.infrastructure.response.RedeemMembershipResponse;
import com.belleno.koala.infrastructure.response.RedeemMultiVoucherResponse;
import com.belleno.koala.infrastructure.response.RedeemVoucherResponse;
import com.belleno.koala.infrastructure.response.RegisterResponse;
import com.belleno.koala.infrastructure.response.ReservationResponse;
import com.belleno.koala.infrastructure.response.SMSConfirmResponse;
import com.belleno.koala.infrastructure.response.ShopHistoryListResponse;
import com.belleno.koala.infrastructure.response.ShopResponse;
import com.belleno.koala.infrastructure.response.SubmitDeviceCodeResponse;
import com.belleno.koala.infrastructure.response.TransferMembershipResponse;
import com.belleno.koala.infrastructure.response.TransferVoucherResponse;
import com.belleno.koala.infrastructure.response.UpdateInfoResponse;
import com.belleno.koala.infrastructure.response.UpdatePasswordResponse;
import com.belleno.koala.infrastructure.response.VersionResponse;
import com.belleno.koala.infrastructure.response.VoucherResponse;

import java.util.Map;

import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

/**
 * The membership server's API. Every call is a form POST to the lower-cased method name, with
 * lower-cased field names, and blocks until the reply arrives (jobs call it from onRun). A null
 * argument is left out of the form. "sessionkey" is the key LoginResponse gave.
 */
public interface ServerAPI {

    /**
     * Sends the two values as given; neither a session key nor a language is included.
     */
    @FormUrlEncoded
    @POST("/version")
    VersionResponse version(@Field("type") String type, @Field("version") String version);

    /**
     * Nine String fields, so callers must keep exactly this order. The device id and language are
     * sent the same way as in login.
     */
    @FormUrlEncoded
    @POST("/register")
    RegisterResponse register(@Field("countrycode") String countryCode,
            @Field("mobile") String mobile, @Field("password") String password,
            @Field("email") String email, @Field("firstname") String firstname,
            @Field("lastname") String lastname, @Field("deviceid") String deviceId,
            @Field("promotion") String promotion, @Field("lang") String lang);

    /**
     * Takes the uid and the code from the SMS, with no session key.
     */
    @FormUrlEncoded
    @POST("/smsconfirm")
    SMSConfirmResponse smsConfirm(@Field("uid") String uid, @Field("smscode") String smsCode,
            @Field("lang") String lang);

    /**
     * LoginJob fills the first four from its LoginParam and adds the current language.
     */
    @FormUrlEncoded
    @POST("/login")
    LoginResponse login(@Field("countrycode") String countryCode, @Field("mobile") String mobile,
            @Field("password") String password, @Field("deviceid") String deviceId,
            @Field("lang") String lang);

    /**
     * LogoutJob passes the uid and key from its SessionParam. These are the same two fields
     * getInfo takes.
     */
    @FormUrlEncoded
    @POST("/logout")
    LogoutResponse logout(@Field("uid") String uid, @Field("sessionkey") String sessionKey);

    @FormUrlEncoded
    @POST("/getinfo")
    GetInfoResponse getInfo(@Field("uid") String uid, @Field("sessionkey") String sessionKey);

    /**
     * Names the user by session key alone, with no uid. The password is sent together with the
     * other details.
     */
    @FormUrlEncoded
    @POST("/updateinfo")
    UpdateInfoResponse updateInfo(@Field("sessionkey") String sessionKey,
            @Field("countrycode") String countryCode, @Field("mobile") String mobile,
            @Field("email") String email, @Field("address") String address,
            @Field("city") String city, @Field("country") String country,
            @Field("password") String password, @Field("firstname") String firstname,
            @Field("lastname") String lastname, @Field("lang") String lang);

    /**
     * Sends both the current password and the new one, along with the session key, country code
     * and mobile.
     */
    @FormUrlEncoded
    @POST("/updatepassword")
    UpdatePasswordResponse updatePassword(@Field("sessionkey") String sessionKey,
            @Field("countrycode") String countryCode, @Field("mobile") String mobile,
            @Field("password") String password, @Field("newpassword") String newPassword,
            @Field("lang") String lang);

    /**
     * Needs no session. lang comes first here, unlike in most calls, so the argument order differs
     * from its neighbours.
     */
    @FormUrlEncoded
    @POST("/recoverpassword")
    RecoverPasswordResponse recoverPassword(@Field("lang") String lang,
            @Field("countrycode") String countryCode, @Field("mobile") String mobile,
            @Field("email") String email);

    /**
     * Sends the uid, session key and device id, with no language.
     */
    @FormUrlEncoded
    @POST("/generatedevicecode")
    GenerateDeviceCodeResponse generateDeviceCode(@Field("uid") String uid,
            @Field("sessionkey") String sessionKey, @Field("deviceid") String deviceId);

    /**
     * Sends only the code and the language, with no user or session field.
     */
    @FormUrlEncoded
    @POST("/submitdevicecode")
    SubmitDeviceCodeResponse submitDeviceCode(@Field("devicecode") String deviceCode,
            @Field("lang") String lang);

    /**
     * IndexJob calls this with the current language as the only field.
     */
    @FormUrlEncoded
    @POST("/getindex")
    IndexResponse getIndex(@Field("lang") String lang);

    @FormUrlEncoded
    @POST("/getnewslist")
    NewsListResponse getNewsList(@Field("lang") String lang);

    @FormUrlEncoded
    @POST("/getnewsdetail")
    NewsDetailResponse getNewsDetail(@Field("newsid") String newsId, @Field("lang") String lang);

    /**
     * resetcount is a String field, so any count or flag is sent as text. The user field here is
     * "userid", not "uid".
     */
    @FormUrlEncoded
    @POST("/getmessage")
    MessageResponse getMessage(@Field("userid") String userId, @Field("appcode") String appCode,
            @Field("lang") String lang, @Field("sessionkey") String sessionKey,
            @Field("resetcount") String resetCount);

    /**
     * MembershipJob calls this with a userid and no session key.
     */
    @FormUrlEncoded
    @POST("/getmembership")
    MembershipResponse getMembership(@Field("userid") String userId, @Field("lang") String lang);

    /**
     * MembershipDetailJob passes both ids together with the current language.
     */
    @FormUrlEncoded
    @POST("/getmembershipdetail")
    MembershipDetailResponse getMembershipDetail(@Field("membershipid") String membershipId,
            @Field("packageid") String packageId, @Field("lang") String lang);

    /**
     * Eighteen String fields with lang first. Because all of them are Strings, an argument placed
     * out of order still compiles.
     */
    @FormUrlEncoded
    @POST("/buymembership")
    BuyMembershipResponse buyMembership(@Field("lang") String lang,
            @Field("membershipid") String membershipId, @Field("packageid") String packageId,
            @Field("userid") String userId, @Field("title") String title,
            @Field("firstname") String firstName, @Field("lastname") String lastName,
            @Field("province") String province, @Field("country") String country,
            @Field("address") String address, @Field("postalcode") String postalCode,
            @Field("countrycode") String countryCode, @Field("mobiletel") String mobileTel,
            @Field("hometel") String homeTel, @Field("birthday") String birthday,
            @Field("email") String email, @Field("paymentmethod") String paymentMethod,
            @Field("asiapayref") String asiapayRef);

    /**
     * Sends the qrcode text with the membership id, the session key and the language.
     */
    @FormUrlEncoded
    @POST("/redeemmembership")
    RedeemMembershipResponse redeemMembership(@Field("membershipid") String membershipId,
            @Field("qrcode") String qrCode, @Field("sessionkey") String sessionKey,
            @Field("lang") String lang);

    /**
     * fullset is a boolean, sent as the text "true" or "false". This call sends neither a session
     * key nor a language.
     */
    @FormUrlEncoded
    @POST("/transfermembership")
    TransferMembershipResponse transferMembership(@Field("membershipid") String membershipId,
            @Field("countrycode") String countryCode, @Field("phone") String phone,
            @Field("fullset") boolean fullset);

    /**
     * HandleTransferMembershipJob passes "accept" or "decline" as the action.
     */
    @FormUrlEncoded
    @POST("/handletransfermembership")
    HandleTransferMembershipResponse handleTransferMembership(@Field("messageid") String messageId,
            @Field("sessionkey") String sessionKey, @Field("action") String action,
            @Field("lang") String lang);

    /**
     * Same shape as getMembership: userid and lang only.
     */
    @FormUrlEncoded
    @POST("/getvoucher")
    VoucherResponse getVoucher(@Field("userid") String userId, @Field("lang") String lang);

    /**
     * Sends the coupon id with a country code and phone, and no session key or language.
     */
    @FormUrlEncoded
    @POST("/transfervoucher")
    TransferVoucherResponse transferVoucher(@Field("couponid") String couponId,
            @Field("countrycode") String countryCode, @Field("phone") String phone);

    /**
     * Same fields as redeemMembership, keyed by couponid instead of membershipid.
     */
    @FormUrlEncoded
    @POST("/redeemvoucher")
    RedeemVoucherResponse redeemVoucher(@Field("couponid") String couponId,
            @Field("qrcode") String qrCode, @Field("sessionkey") String sessionKey,
            @Field("lang") String lang);

    /**
     * Each map entry becomes one form field. With encodeValues = false the values are sent without
     * URL-encoding, so the caller must pass them already encoded.
     */
    @FormUrlEncoded
    @POST("/redeemmultivoucher")
    RedeemMultiVoucherResponse redeemMultiVoucher(
            @FieldMap(encodeValues = false) Map<String, String> fields);

    /**
     * Only lang is sent.
     */
    @FormUrlEncoded
    @POST("/getoutletlist")
    OutletListResponse getOutletList(@Field("lang") String lang);

    /**
     * numberofppl is a String here, so MakeReservationJob converts the count with String.valueOf
     * before calling.
     */
    @FormUrlEncoded
    @POST("/makereservation")
    MakeReservationResponse makeReservation(@Field("userid") String userId,
            @Field("outletid") String outletId, @Field("title") String title,
            @Field("firstname") String firstName, @Field("lastname") String lastName,
            @Field("countrycode") String countryCode, @Field("phone") String phone,
            @Field("email") String email, @Field("numberofppl") String numberOfPpl,
            @Field("time") String time, @Field("remarks") String remarks,
            @Field("lang") String lang);

    /**
     * Takes only userid, with no session key and no language.
     */
    @FormUrlEncoded
    @POST("/getreservation")
    ReservationResponse getReservation(@Field("userid") String userId);

    /**
     * Only lang is sent.
     */
    @FormUrlEncoded
    @POST("/getshop")
    ShopResponse getShop(@Field("lang") String lang);

    /**
     * Unlike redeemMultiVoucher, Retrofit URL-encodes these values, so they are passed unencoded.
     * The map supplies every field name as well as every value.
     */
    @FormUrlEncoded
    @POST("/productsale")
    ProductSaleResponse productSale(@FieldMap Map<String, String> fields);

    /**
     * lang comes first, then userid and sessionkey. ShopHistoryListFragment handles the
     * ShopHistoryListResponse type this returns.
     */
    @FormUrlEncoded
    @POST("/getshophistory")
    ShopHistoryListResponse getShopHistory(@Field("lang") String lang,
            @Field("userid") String userId, @Field("sessionkey") String sessionKey);
}
