/*
 * Builds the app's network stack for dependency injection. An OkHttpClient is created and wrapped
 * as the HTTP client of a Retrofit RestAdapter that points at SERVER_URL, and that adapter then
 * produces the ServerAPI implementation. Each provider is a singleton, so every activity, fragment
 * and job listed in injects receives the same ServerAPI, RestAdapter and client. The module
 * includes ApplicationModule and is marked as a library, so providers that injected classes do not
 * use cause no validation error.
 */
package com.belleno.koala.module;

import android.content.Context;

import com.belleno.koala.AboutUsFragment;
import com.belleno.koala.BaseFragment;
import com.belleno.koala.ChangeDeviceFragment;
import com.belleno.koala.ChangeLanguageFragment;
import com.belleno.koala.ContactUsFragment;
import com.belleno.koala.ForgetPasswordFragment;
import com.belleno.koala.GenerateDeviceCodeFragment;
import com.belleno.koala.IndexActivity;
import com.belleno.koala.LoginFragment;
import com.belleno.koala.MainActivity;
import com.belleno.koala.MainFragmentActivity;
import com.belleno.koala.MembershipBenefitsFragment;
import com.belleno.koala.MembershipCardListFragment;
import com.belleno.koala.MembershipDetailJoinedFragment;
import com.belleno.koala.MembershipDetailNonJoinFragment;
import com.belleno.koala.MembershipFromFragment;
import com.belleno.koala.MembershipPrePurchaseFragment;
import com.belleno.koala.MembershipPurchaseFragment;
import com.belleno.koala.MembershipRedeemFragment;
import com.belleno.koala.MembershipStatusFragment;
import com.belleno.koala.MembershipTransferFragment;
import com.belleno.koala.MessageFragment;
import com.belleno.koala.NewsDetailCoreFragment;
import com.belleno.koala.NewsDetailFragment;
import com.belleno.koala.NewsFragment;
import com.belleno.koala.ReceiveTransferMembershipFragment;
import com.belleno.koala.RegisterFragment;
import com.belleno.koala.ReservationDetailFragment;
import com.belleno.koala.ReservationFormFragment;
import com.belleno.koala.ReservationListFragment;
import com.belleno.koala.ReservationPageFragment;
import com.belleno.koala.RetrievePasswordFragment;
import com.belleno.koala.SMSConfirmationFragment;
import com.belleno.koala.ScanQRCodeFragment;
import com.belleno.koala.SettingsFragment;
import com.belleno.koala.ShopBillConfirmFragment;
import com.belleno.koala.ShopHistoryDetailFragment;
import com.belleno.koala.ShopHistoryListFragment;
import com.belleno.koala.ShopListFragment;
import com.belleno.koala.ShopMyCartFragment;
import com.belleno.koala.ShopMyCartFromFragment;
import com.belleno.koala.ShopProductDetailFragment;
import com.belleno.koala.TermsAndConditionFragment;
import com.belleno.koala.UpdatePasswordFragment;
import com.belleno.koala.UpdateProfileFragment;
import com.belleno.koala.VouchersDetailFragment;
import com.belleno.koala.VouchersFragment;
import com.belleno.koala.VouchersRedeemFragment;
import com.belleno.koala.VouchersRedeemListFragment;
import com.belleno.koala.VouchersTransferFragment;
import com.belleno.koala.infrastructure.job.BuyMembershipJob;
import com.belleno.koala.infrastructure.job.GenerateDeviceCodeJob;
import com.belleno.koala.infrastructure.job.GetInfoJob;
import com.belleno.koala.infrastructure.job.HandleTransferMembershipJob;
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
import com.belleno.koala.infrastructure.job.ProductSaleJob;
import com.belleno.koala.infrastructure.job.RecoverPasswordJob;
import com.belleno.koala.infrastructure.job.RedeemMembershipJob;
import com.belleno.koala.infrastructure.job.RedeemMultiVoucherJob;
import com.belleno.koala.infrastructure.job.RedeemVoucherJob;
import com.belleno.koala.infrastructure.job.RegisterJob;
import com.belleno.koala.infrastructure.job.ReservationJob;
import com.belleno.koala.infrastructure.job.SMSConfirmJob;
import com.belleno.koala.infrastructure.job.ShopHistoryJob;
import com.belleno.koala.infrastructure.job.ShopJob;
import com.belleno.koala.infrastructure.job.SubmitDeviceCodeJob;
import com.belleno.koala.infrastructure.job.TransferMembershipJob;
import com.belleno.koala.infrastructure.job.TransferVoucherJob;
import com.belleno.koala.infrastructure.job.UpdateInfoJob;
import com.belleno.koala.infrastructure.job.UpdatePasswordJob;
import com.belleno.koala.infrastructure.job.VersionJob;
import com.belleno.koala.infrastructure.job.VoucherJob;
import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.squareup.okhttp.OkHttpClient;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

/**
 * Dagger module for setting up provides statements.
 * Register all of your entry points below.
 */
@dagger.Module (
        includes = ApplicationModule.class,
        injects = {
                MainActivity.class,
                IndexActivity.class,
                BaseFragment.class,
                MainFragmentActivity.class,

                NewsFragment.class,
                NewsDetailFragment.class,
                AboutUsFragment.class,
                ChangeDeviceFragment.class,
                ChangeLanguageFragment.class,
                ContactUsFragment.class,
                ForgetPasswordFragment.class,
                GenerateDeviceCodeFragment.class,
                LoginFragment.class,
                MembershipCardListFragment.class,
                MembershipBenefitsFragment.class,
                MembershipDetailJoinedFragment.class,
                MembershipDetailNonJoinFragment.class,
                MembershipFromFragment.class,
                MembershipPrePurchaseFragment.class,
                MembershipPurchaseFragment.class,
                MembershipStatusFragment.class,
                MembershipRedeemFragment.class,
                MembershipTransferFragment.class,
                MessageFragment.class,
                NewsDetailCoreFragment.class,
                ReceiveTransferMembershipFragment.class,
                RegisterFragment.class,
                ReservationFormFragment.class,
                ReservationListFragment.class,
                ReservationPageFragment.class,
                ReservationDetailFragment.class,
                RetrievePasswordFragment.class,
                SettingsFragment.class,
                ShopListFragment.class,
                ShopMyCartFragment.class,
                ShopMyCartFromFragment.class,
                ShopProductDetailFragment.class,
                ShopBillConfirmFragment.class,
                ShopHistoryListFragment.class,
                ShopHistoryDetailFragment.class,
                ScanQRCodeFragment.class,
                SMSConfirmationFragment.class,
                TermsAndConditionFragment.class,
                UpdatePasswordFragment.class,
                UpdateProfileFragment.class,
                VouchersFragment.class,
                VouchersDetailFragment.class,
                VouchersTransferFragment.class,
                VouchersRedeemListFragment.class,
                VouchersRedeemFragment.class,

                IndexJob.class,
                BuyMembershipJob.class,
                GenerateDeviceCodeJob.class,
                GetInfoJob.class,
                HandleTransferMembershipJob.class,
                LogoutJob.class,
                MakeReservationJob.class,
                MembershipDetailJob.class,
                MembershipJob.class,
                MessageJob.class,
                NewsDetailJob.class,
                NewsListJob.class,
                OutletListJob.class,
                RecoverPasswordJob.class,
                RedeemMembershipJob.class,
                RedeemMultiVoucherJob.class,
                RedeemVoucherJob.class,
                ReservationJob.class,
                SMSConfirmJob.class,
                ShopJob.class,
                ShopHistoryJob.class,
                SubmitDeviceCodeJob.class,
                TransferMembershipJob.class,
                TransferVoucherJob.class,
                UpdateInfoJob.class,
                VoucherJob.class,
                RegisterJob.class,
                LoginJob.class,
                UpdatePasswordJob.class,
                ProductSaleJob.class,
                VersionJob.class

        },
        library = true
)
public class NetworkingModule
{
    // Read only when the RestAdapter singleton is first built. A value assigned after that does
    // not reach the ServerAPI already handed out, so any change must happen before the first
    // injection that needs networking.
    public static String SERVER_URL = "https://dev.membercard.example/api";

    // Under singleton scope the graph calls this once and reuses the result. Any settings applied
    // to this client therefore affect every request sent through the RestAdapter and ServerAPI.
    @Provides
    @Singleton
    public OkHttpClient okHttpClient()
    {
        // Nothing is configured on the client, so the library's defaults for timeouts and
        // connection handling apply to every call.
        OkHttpClient client = new OkHttpClient();

        return client;
    }

    /** only one instance Retrofit per application */
    @Provides
    @Singleton
    public RestAdapter restAdapter(OkHttpClient okHttpClient, Context context)
    {
        // Copied at call time, so the endpoint is whatever SERVER_URL holds when the graph first
        // asks for a RestAdapter. Because of singleton scope, that first value stays for the life
        // of the graph.
        String url = SERVER_URL;

        // OkClient adapts the injected OkHttpClient to Retrofit's client interface, so every
        // request goes through that shared client. The endpoint is the base that each relative
        // path declared on ServerAPI is appended to; for example, a method mapped to /news would
        // call SERVER_URL followed by /news. Log output, when enabled, goes to the APILogger
        // instance given here.
        return new RestAdapter.Builder()
                .setClient(new OkClient(okHttpClient))
                .setEndpoint(url)
                .setLog(new APILogger())
                .setLogLevel(getLogLevel())
                .build();
    }

    // Kept separate from the builder chain so that the level is decided in one place.
    private RestAdapter.LogLevel getLogLevel()
    {
        // With NONE, Retrofit writes no request or response lines to the APILogger installed
        // above, even though the logger is attached. Changing this return value is what turns that
        // logging on.
        return RestAdapter.LogLevel.NONE;
    }

    /** automatically implemented by Retrofit using the ServerAPI interface */
    @Provides
    @Singleton
    public ServerAPI serverAPI(RestAdapter restAdapter)
    {
        // Retrofit builds a dynamic proxy for the ServerAPI interface and rejects a type that is
        // not an interface. Each method call on the proxy becomes an HTTP request through this
        // adapter's endpoint and client. Because this provider is a singleton, the proxy is
        // created once and shared by all injected classes.
        return restAdapter.create(ServerAPI.class);
    }
}
