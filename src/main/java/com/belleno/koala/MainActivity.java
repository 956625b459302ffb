/*
 * Runs a screen where each button queues one background job on the injected JobManager and each
 * reply is shown in that button's own text view. onCreate sets the layout and then injects
 * dependencies and views. From onResume to onPause the activity is registered on the EventBus,
 * which hands each response, on the main thread, to the onEventMainThread overload whose parameter
 * type matches. For example, clicking index_btn calls loadIndex, which queues an IndexJob; an
 * IndexResponse reaching the bus while the activity is resumed has its response message written
 * into indexTxt. Two buttons change the screen instead of queuing a job.
 */
package com.belleno.koala;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belleno.koala.infrastructure.job.BuyMembershipJob;
import com.belleno.koala.infrastructure.job.GenerateDeviceCodeJob;
import com.belleno.koala.infrastructure.job.GetInfoJob;
import com.belleno.koala.infrastructure.job.IndexJob;
import com.belleno.koala.infrastructure.job.LoginJob;
import com.belleno.koala.infrastructure.job.LogoutJob;
import com.belleno.koala.infrastructure.job.MakeReservationJob;
import com.belleno.koala.infrastructure.job.MembershipDetailJob;
import com.belleno.koala.infrastructure.job.MembershipJob;
import com.belleno.koala.infrastructure.job.MessageJob;
import com.belleno.koala.infrastructure.job.NewsDetailJob;
import com.belleno.koala.infrastructure.job.NewsListJob;
import com.belleno.koala.infrastructure.job.OutletListJob;
import com.belleno.koala.infrastructure.job.RecoverPasswordJob;
import com.belleno.koala.infrastructure.job.RedeemMembershipJob;
import com.belleno.koala.infrastructure.job.RedeemVoucherJob;
import com.belleno.koala.infrastructure.job.RegisterJob;
import com.belleno.koala.infrastructure.job.ReservationJob;
import com.belleno.koala.infrastructure.job.SMSConfirmJob;
import com.belleno.koala.infrastructure.job.ShopJob;
import com.belleno.koala.infrastructure.job.SubmitDeviceCodeJob;
import com.belleno.koala.infrastructure.job.TransferMembershipJob;
import com.belleno.koala.infrastructure.job.TransferVoucherJob;
import com.belleno.koala.infrastructure.job.UpdateInfoJob;
import com.belleno.koala.infrastructure.job.UpdatePasswordJob;
import com.belleno.koala.infrastructure.job.VoucherJob;
import com.belleno.koala.infrastructure.param.BuyMembershipParam;
import com.belleno.koala.infrastructure.param.GenerateDeviceCodeParam;
import com.belleno.koala.infrastructure.param.LoginParam;
import com.belleno.koala.infrastructure.param.MakeReservationParam;
import com.belleno.koala.infrastructure.param.RecoverPasswordParam;
import com.belleno.koala.infrastructure.param.RegisterParam;
import com.belleno.koala.infrastructure.param.SessionParam;
import com.belleno.koala.infrastructure.param.TransferMembershipParam;
import com.belleno.koala.infrastructure.param.TransferVoucherParam;
import com.belleno.koala.infrastructure.param.UpdateInfoParam;
import com.belleno.koala.infrastructure.param.UpdatePasswordParam;
import com.belleno.koala.infrastructure.response.BuyMembershipResponse;
import com.belleno.koala.infrastructure.response.GenerateDeviceCodeResponse;
import com.belleno.koala.infrastructure.response.GetInfoResponse;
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
import com.belleno.koala.infrastructure.response.RecoverPasswordResponse;
import com.belleno.koala.infrastructure.response.RedeemMembershipResponse;
import com.belleno.koala.infrastructure.response.RedeemVoucherResponse;
import com.belleno.koala.infrastructure.response.RegisterResponse;
import com.belleno.koala.infrastructure.response.ReservationResponse;
import com.belleno.koala.infrastructure.response.SMSConfirmResponse;
import com.belleno.koala.infrastructure.response.ShopResponse;
import com.belleno.koala.infrastructure.response.SubmitDeviceCodeResponse;
import com.belleno.koala.infrastructure.response.TransferMembershipResponse;
import com.belleno.koala.infrastructure.response.TransferVoucherResponse;
import com.belleno.koala.infrastructure.response.UpdateInfoResponse;
import com.belleno.koala.infrastructure.response.UpdatePasswordResponse;
import com.belleno.koala.infrastructure.response.VoucherResponse;
import com.belleno.koala.module.AndroidInjection;
import com.belleno.koala.payment.SamplePaymentActivity;
import com.path.android.jobqueue.JobManager;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class MainActivity extends Activity {
    /**
     * The inject adapter's injectMembers assigns both this field and eventBus. They stay null
     * until then, so no button handler may run before onCreate completes.
     */
    @Inject JobManager jobManager;
    @Inject EventBus eventBus;

    /**
     * Each text field shows the reply to one button's job. Its id must exist in activity_main as a
     * TextView, or view binding in onCreate fails.
     */
    @InjectView(R.id.index_txt) TextView indexTxt;
    @InjectView(R.id.buy_member_txt) TextView buyMemberTxt;
    @InjectView(R.id.gen_device_code_txt) TextView genDeviceCodeTxt;
    @InjectView(R.id.get_info_txt) TextView getInfoTxt;
    @InjectView(R.id.logout_txt) TextView logoutTxt;
    @InjectView(R.id.make_reservation_txt) TextView makeReservationTxt;
    @InjectView(R.id.membership_detail_txt) TextView membershipDetailTxt;
    @InjectView(R.id.membership_txt) TextView membershipTxt;
    @InjectView(R.id.message_txt) TextView messageTxt;
    @InjectView(R.id.news_detail_txt) TextView newsDetailTxt;
    @InjectView(R.id.news_txt) TextView newsTxt;
    @InjectView(R.id.outlet_txt) TextView outletTxt;
    @InjectView(R.id.recover_pwd_txt) TextView recoverPwdTxt;
    @InjectView(R.id.redeem_member_txt) TextView redeemMemberTxt;
    @InjectView(R.id.redeem_voucher_txt) TextView redeemVoucherTxt;
    @InjectView(R.id.reservation_txt) TextView reservationTxt;
    @InjectView(R.id.sms_confirm_txt) TextView smsConfirmTxt;
    @InjectView(R.id.shop_txt) TextView shopTxt;
    @InjectView(R.id.submit_device_txt) TextView submitDeviceTxt;
    @InjectView(R.id.transfer_member_txt) TextView transferMemberTxt;
    @InjectView(R.id.transfer_voucher_txt) TextView transferVoucherTxt;
    @InjectView(R.id.update_info_txt) TextView updateInfoTxt;
    @InjectView(R.id.voucher_txt) TextView voucherTxt;
    @InjectView(R.id.register_txt) TextView registerTxt;
    @InjectView(R.id.login_txt) TextView loginTxt;
    @InjectView(R.id.update_pwd_txt) TextView updatePwdTxt;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.inject, because the binder looks views up in
        // the content just set and fails on any missing required id.
        setContentView(R.layout.activity_main);
        // The @Inject fields must be assigned before onResume, which calls eventBus.register and
        // would throw on a null field.
        AndroidInjection.inject(this);
        ButterKnife.inject(this);
    }

    @Override public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause limits delivery to the resumed period, so
        // a response posted while the activity is paused or stopped is not shown on this screen.
        eventBus.register(this);
    }

    @Override public void onPause() {
        super.onPause();
        // Must pair with the register call in onResume. EventBus keeps a reference to each
        // registered subscriber, so skipping this would keep delivering to, and retaining, a
        // paused activity.
        eventBus.unregister(this);
    }

    @OnClick(R.id.index_btn)
    public void loadIndex() {
        // addJobInBackground returns without waiting for the job to be added or run, so the click
        // never blocks; any result shows up later through the bus.
        jobManager.addJobInBackground(new IndexJob());
    }

    /**
     * EventBus picks this overload by parameter type, so only IndexResponse objects reach it. Its
     * name makes EventBus call it on the main thread, which setText requires.
     */
    public void onEventMainThread(IndexResponse event) {
        indexTxt.setText(event.getResponsemsg());
    }

    @OnClick(R.id.buy_member_btn)
    public void buyMembership() {
        // The values are fixed strings, so every click sends membershipId "2" and packageId "9";
        // membershipDetail passes the same pair to MembershipDetailJob.
        BuyMembershipParam param = new BuyMembershipParam();
        param.setMembershipId("2");
        param.setPackageId("9");

        jobManager.addJobInBackground(new BuyMembershipJob(param));
    }

    public void onEventMainThread(BuyMembershipResponse event) {
        buyMemberTxt.setText(event.getResponsemsg());
    }

    @OnClick(R.id.gen_device_code_btn)
    public void genDeviceCode() {
        GenerateDeviceCodeParam param = new GenerateDeviceCodeParam();
        // The uid and session key here match the values getInfo sends, so both requests carry the
        // same session.
        param.setUid("12");
        param.setSessionKey("testing1234");
        param.setDeviceId("123");

        jobManager.addJobInBackground(new GenerateDeviceCodeJob(param));
    }

    public void onEventMainThread(GenerateDeviceCodeResponse event) {
        genDeviceCodeTxt.setText(event.getResponsemsg());
    }

    @OnClick(R.id.get_info_btn)
    public void getInfo() {
        SessionParam param = new SessionParam();
        param.setUid("12");
        param.setSessionKey("testing1234");

        jobManager.addJobInBackground(new GetInfoJob(param));
    }

    public void onEventMainThread(GetInfoResponse event) {
        getInfoTxt.setText(event.getResponsemsg());
    }

    @OnClick(R.id.logout_btn)
    public void logout() {
        // No setter is called, so the job receives the param in its freshly constructed state. The
        // same holds for makeReservation, recoverPassword, both transfers, updateInfo, register,
        // login and updatePassword.
        SessionParam param = new SessionParam();

        jobManager.addJobInBackground(new LogoutJob(param));
    }

    public void onEventMainThread(LogoutResponse event) {
        logoutTxt.setText(event.getResponsemsg());
    }

    @OnClick(R.id.make_reservation_btn)
    public void makeReservation() {
        MakeReservationParam param = new MakeReservationParam();

        jobManager.addJobInBackground(new MakeReservationJob(param));
    }

    public void onEventMainThread(MakeReservationResponse event) {
        makeReservationTxt.setText(event.getResponsemsg());
    }

    @OnClick(R.id.membership_detail_btn)
    public void membershipDetail() {
        // This job takes its two values as constructor arguments rather than a param object; they
        // equal the membershipId and packageId that buyMembership sets.
        jobManager.addJobInBackground(new MembershipDetailJob("2", "9"));
    }

    public void onEventMainThread(MembershipDetailResponse event) {
        membershipDetailTxt.setText(event.getResponsemsg());
    }

    @OnClick(R.id.membership_btn)
    public void membership() {
        jobManager.addJobInBackground(new MembershipJob("1"));
    }

    public void onEventMainThread(MembershipResponse event) {
        membershipTxt.setText(event.getResponsemsg());
    }

    @OnClick(R.id.message_btn)
    public void message() {
        jobManager.addJobInBackground(new MessageJob("1"));
    }

    public void onEventMainThread(MessageResponse event) {
        messageTxt.setText(event.getResponsemsg());
    }

    @OnClick(R.id.news_detail_btn)
    public void newsDetail() {
        // NewsDetailJob always gets the argument "99", which does not depend on anything the news
        // list returns, so the two news buttons do not feed each other.
        jobManager.addJobInBackground(new NewsDetailJob("99"));
    }

    public void onEventMainThread(NewsDetailResponse event) {
        newsDetailTxt.setText(event.getResponsemsg());
    }

    @OnClick(R.id.news_btn)
    public void news() {
        jobManager.addJobInBackground(new NewsListJob());
    }

    public void onEventMainThread(NewsListResponse event) {
        newsTxt.setText(event.getResponsemsg());
    }

    @OnClick(R.id.outlet_btn)
    public void outlet() {
        // The news list and outlet list jobs take no arguments, so repeated clicks queue identical
        // jobs, and each completed one rewrites the same text view.
        jobManager.addJobInBackground(new OutletListJob());
    }

    public void onEventMainThread(OutletListResponse event) {
        outletTxt.setText(event.getResponsemsg());
    }

    @OnClick(R.id.recover_pwd_btn)
    public void recoverPassword() {
        RecoverPasswordParam param = new RecoverPasswordParam();

        jobManager.addJobInBackground(new RecoverPasswordJob(param));
    }

    public void onEventMainThread(RecoverPasswordResponse event) {
        recoverPwdTxt.setText(event.getResponsemsg());
    }

    @OnClick(R.id.redeem_member_btn)
    public void redeemMember() {
        // RedeemMembershipJob and RedeemVoucherJob receive the same three arguments in the same
        // order; only the job type, and so the response type and target text view, differs.
        jobManager.addJobInBackground(new RedeemMembershipJob("12", "1234", "asdf1234"));
    }

    public void onEventMainThread(RedeemMembershipResponse event) {
        redeemMemberTxt.setText(event.getResponsemsg());
    }

    @OnClick(R.id.redeem_voucher_btn)
    public void redeemVoucher() {
        jobManager.addJobInBackground(new RedeemVoucherJob("12", "1234", "asdf1234"));
    }

    public void onEventMainThread(RedeemVoucherResponse event) {
        redeemVoucherTxt.setText(event.getResponsemsg());
    }

    @OnClick(R.id.reservation_btn)
    public void reservation() {
        // ReservationJob, MembershipJob, MessageJob and VoucherJob each take the single string
        // "1". The reply lands in the view named after the button, here reservationTxt.
        jobManager.addJobInBackground(new ReservationJob("1"));
    }

    public void onEventMainThread(ReservationResponse event) {
        reservationTxt.setText(event.getResponsemsg());
    }

    @OnClick(R.id.sms_confirm_btn)
    public void smsConfirm() {
        // SMSConfirmJob gets two fixed strings; nothing from the SMS or device code replies is
        // passed back into later requests.
        jobManager.addJobInBackground(new SMSConfirmJob("2", "asdf"));
    }

    public void onEventMainThread(SMSConfirmResponse event) {
        smsConfirmTxt.setText(event.getResponsemsg());
    }

    @OnClick(R.id.shop_btn)
    public void shop() {
        jobManager.addJobInBackground(new ShopJob());
    }

    public void onEventMainThread(ShopResponse event) {
        shopTxt.setText(event.getResponsemsg());
    }

    @OnClick(R.id.submit_device_btn)
    public void submitDevice() {
        jobManager.addJobInBackground(new SubmitDeviceCodeJob("asdf1234"));
    }

    public void onEventMainThread(SubmitDeviceCodeResponse event) {
        submitDeviceTxt.setText(event.getResponsemsg());
    }

    @OnClick(R.id.transfer_member_btn)
    public void transferMember() {
        TransferMembershipParam param = new TransferMembershipParam();

        jobManager.addJobInBackground(new TransferMembershipJob(param));
    }

    /**
     * Each handler writes only its own field, so responses of different types arriving in any
     * order never overwrite each other's text. Two replies of the same type do, and the later one
     * wins.
     */
    public void onEventMainThread(TransferMembershipResponse event) {
        transferMemberTxt.setText(event.getResponsemsg());
    }

    @OnClick(R.id.transfer_voucher_btn)
    public void transferVoucher() {
        TransferVoucherParam param = new TransferVoucherParam();

        jobManager.addJobInBackground(new TransferVoucherJob(param));
    }

    public void onEventMainThread(TransferVoucherResponse event) {
        transferVoucherTxt.setText(event.getResponsemsg());
    }

    @OnClick(R.id.update_info_btn)
    public void updateInfo() {
        UpdateInfoParam param = new UpdateInfoParam();

        jobManager.addJobInBackground(new UpdateInfoJob(param));
    }

    public void onEventMainThread(UpdateInfoResponse event) {
        updateInfoTxt.setText(event.getResponsemsg());
    }

    @OnClick(R.id.voucher_btn)
    public void voucher() {
        jobManager.addJobInBackground(new VoucherJob("1"));
    }

    public void onEventMainThread(VoucherResponse event) {
        voucherTxt.setText(event.getResponsemsg());
    }

    @OnClick(R.id.register_btn)
    public void register() {
        RegisterParam param = new RegisterParam();

        jobManager.addJobInBackground(new RegisterJob(param));
    }

    public void onEventMainThread(RegisterResponse event) {
        registerTxt.setText(event.getResponsemsg());
    }

    @OnClick(R.id.login_btn)
    public void login() {
        LoginParam param = new LoginParam();

        jobManager.addJobInBackground(new LoginJob(param));
    }

    public void onEventMainThread(LoginResponse event) {
        loginTxt.setText(event.getResponsemsg());
    }

    @OnClick(R.id.update_pwd_btn)
    public void updatePassword() {
        UpdatePasswordParam param = new UpdatePasswordParam();

        jobManager.addJobInBackground(new UpdatePasswordJob(param));
    }

    /**
     * Adding a button means adding a field, a click method and a handler here, plus matching lines
     * in the view injector's inject and reset.
     */
    public void onEventMainThread(UpdatePasswordResponse event) {
        updatePwdTxt.setText(event.getResponsemsg());
    }

    @OnClick(R.id.paypal)
    public void paypal() {
        // Opens SamplePaymentActivity on top of this one. This activity is then paused, so it
        // unregisters from the bus and shows no responses until it resumes.
        Intent intent = new Intent(this, SamplePaymentActivity.class);
        this.startActivity(intent);
    }

    @OnClick(R.id.paypal2)
    public void paypal2() {
        // Replaces this activity's content with another layout without starting a new activity.
        // The TextView fields and click listeners bound in onCreate refer to views of the earlier
        // layout and are not rebound here.
        setContentView(R.layout.activity_membership_form);
    }
}
