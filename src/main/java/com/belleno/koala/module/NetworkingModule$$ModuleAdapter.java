/*
 * Registers the networking module with a Dagger 1 object graph. It declares which classes the
 * module may inject and which module it includes, and it contributes three keyed bindings. The
 * bindings form a chain: the ServerAPI binding asks the linker for the RestAdapter binding, and
 * that one asks for OkHttpClient and Context. Each binding's attach runs during linking and fills
 * its dependency fields. Only after that can get be called, which passes the dependencies' values
 * to the matching module method.
 */
package com.belleno.koala.module;

import android.content.Context;

import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import retrofit.RestAdapter;

 @SuppressWarnings("ALL") public final class NetworkingModule$$ModuleAdapter extends ModuleAdapter<NetworkingModule> {
   /**
    * Keys with the members/ prefix name classes whose fields can be filled through the graph. Each
    * entry matches a class in the module's injects attribute, so the two lists have to change
    * together.
    */
   private static final String[] INJECTS = { "members/com.belleno.koala.MainActivity", "members/com.belleno.koala.IndexActivity", "members/com.belleno.koala.BaseFragment", "members/com.belleno.koala.MainFragmentActivity", "members/com.belleno.koala.NewsFragment", "members/com.belleno.koala.NewsDetailFragment", "members/com.belleno.koala.AboutUsFragment", "members/com.belleno.koala.ChangeDeviceFragment", "members/com.belleno.koala.ChangeLanguageFragment", "members/com.belleno.koala.ContactUsFragment", "members/com.belleno.koala.ForgetPasswordFragment", "members/com.belleno.koala.GenerateDeviceCodeFragment", "members/com.belleno.koala.LoginFragment", "members/com.belleno.koala.MembershipCardListFragment", "members/com.belleno.koala.MembershipBenefitsFragment", "members/com.belleno.koala.MembershipDetailJoinedFragment", "members/com.belleno.koala.MembershipDetailNonJoinFragment", "members/com.belleno.koala.MembershipFromFragment", "members/com.belleno.koala.MembershipPrePurchaseFragment", "members/com.belleno.koala.MembershipPurchaseFragment", "members/com.belleno.koala.MembershipStatusFragment", "members/com.belleno.koala.MembershipRedeemFragment", "members/com.belleno.koala.MembershipTransferFragment", "members/com.belleno.koala.MessageFragment", "members/com.belleno.koala.NewsDetailCoreFragment", "members/com.belleno.koala.ReceiveTransferMembershipFragment", "members/com.belleno.koala.RegisterFragment", "members/com.belleno.koala.ReservationFormFragment", "members/com.belleno.koala.ReservationListFragment", "members/com.belleno.koala.ReservationPageFragment", "members/com.belleno.koala.ReservationDetailFragment", "members/com.belleno.koala.RetrievePasswordFragment", "members/com.belleno.koala.SettingsFragment", "members/com.belleno.koala.ShopListFragment", "members/com.belleno.koala.ShopMyCartFragment", "members/com.belleno.koala.ShopMyCartFromFragment", "members/com.belleno.koala.ShopProductDetailFragment", "members/com.belleno.koala.ShopBillConfirmFragment", "members/com.belleno.koala.ShopHistoryListFragment", "members/com.belleno.koala.ShopHistoryDetailFragment", "members/com.belleno.koala.ScanQRCodeFragment", "members/com.belleno.koala.SMSConfirmationFragment", "members/com.belleno.koala.TermsAndConditionFragment", "members/com.belleno.koala.UpdatePasswordFragment", "members/com.belleno.koala.UpdateProfileFragment", "members/com.belleno.koala.VouchersFragment", "members/com.belleno.koala.VouchersDetailFragment", "members/com.belleno.koala.VouchersTransferFragment", "members/com.belleno.koala.VouchersRedeemListFragment", "members/com.belleno.koala.VouchersRedeemFragment", "members/com.belleno.koala.infrastructure.job.IndexJob", "members/com.belleno.koala.infrastructure.job.BuyMembershipJob", "members/com.belleno.koala.infrastructure.job.GenerateDeviceCodeJob", "members/com.belleno.koala.infrastructure.job.GetInfoJob", "members/com.belleno.koala.infrastructure.job.HandleTransferMembershipJob", "members/com.belleno.koala.infrastructure.job.LogoutJob", "members/com.belleno.koala.infrastructure.job.MakeReservationJob", "members/com.belleno.koala.infrastructure.job.MembershipDetailJob", "members/com.belleno.koala.infrastructure.job.MembershipJob", "members/com.belleno.koala.infrastructure.job.MessageJob", "members/com.belleno.koala.infrastructure.job.NewsDetailJob", "members/com.belleno.koala.infrastructure.job.NewsListJob", "members/com.belleno.koala.infrastructure.job.OutletListJob", "members/com.belleno.koala.infrastructure.job.RecoverPasswordJob", "members/com.belleno.koala.infrastructure.job.RedeemMembershipJob", "members/com.belleno.koala.infrastructure.job.RedeemMultiVoucherJob", "members/com.belleno.koala.infrastructure.job.RedeemVoucherJob", "members/com.belleno.koala.infrastructure.job.ReservationJob", "members/com.belleno.koala.infrastructure.job.SMSConfirmJob", "members/com.belleno.koala.infrastructure.job.ShopJob", "members/com.belleno.koala.infrastructure.job.ShopHistoryJob", "members/com.belleno.koala.infrastructure.job.SubmitDeviceCodeJob", "members/com.belleno.koala.infrastructure.job.TransferMembershipJob", "members/com.belleno.koala.infrastructure.job.TransferVoucherJob", "members/com.belleno.koala.infrastructure.job.UpdateInfoJob", "members/com.belleno.koala.infrastructure.job.VoucherJob", "members/com.belleno.koala.infrastructure.job.RegisterJob", "members/com.belleno.koala.infrastructure.job.LoginJob", "members/com.belleno.koala.infrastructure.job.UpdatePasswordJob", "members/com.belleno.koala.infrastructure.job.ProductSaleJob", "members/com.belleno.koala.infrastructure.job.VersionJob", };
   private static final Class<?>[] STATIC_INJECTIONS = { };
   /**
    * ApplicationModule's bindings join this module's bindings when the graph is built.
    */
   private static final Class<?>[] INCLUDES = { ApplicationModule.class, };

   public NetworkingModule$$ModuleAdapter() {
     // The superclass reads these arguments by position. With overrides false, these bindings
     // cannot replace bindings with the same key from other modules. With complete true, every key
     // requested below, Context included, must resolve from this module and its includes. With
     // library true, bindings that no injected class uses are not reported.
     super(NetworkingModule.class, INJECTS, STATIC_INJECTIONS, false /* overrides */, INCLUDES, true  /* complete */, true /* library */);
   }

   /**
    * The graph calls this when no module instance is supplied. A no-argument instance is enough
    * because the module has no instance fields.
    */
   @Override public NetworkingModule newModule() {
     return new NetworkingModule();
   }

   /**
    * All three bindings share one module instance. The string keys are fully qualified type names
    * and must match exactly what dependents request in attach; for example, the
    * retrofit.RestAdapter key here is the one the ServerAPI binding asks for.
    */
   @Override public void getBindings(BindingsGroup map, NetworkingModule module) {
     map.contributeProvidesBinding("com.squareup.okhttp.OkHttpClient", new OkHttpClientProvidesAdapter(module));
     map.contributeProvidesBinding("retrofit.RestAdapter", new RestAdapterProvidesAdapter(module));
     map.contributeProvidesBinding("com.belleno.koala.infrastructure.networking.ServerAPI", new ServerAPIProvidesAdapter(module));
   }

   /**
    * Supplies ServerAPI by handing the linked RestAdapter to the module's serverAPI method.
    */
   public static final class ServerAPIProvidesAdapter extends ProvidesBinding<ServerAPI> implements Provider<ServerAPI> {
     private final NetworkingModule module;
     /**
      * Null until attach has run, and get dereferences it, so get must not be called before
      * linking.
      */
     private Binding<RestAdapter> restAdapter;

     public ServerAPIProvidesAdapter(NetworkingModule module) {
       // True marks the result as a singleton, so the graph keeps the first instance instead of
       // calling get again. The last two strings name the module and method for diagnostics.
       super("com.belleno.koala.infrastructure.networking.ServerAPI", true, "com.belleno.koala.module.NetworkingModule", "serverAPI");
       this.module = module;
       setLibrary(true);
     }

     @Override
     public void attach(Linker linker) {
       // The module class and class loader tell the linker who made the request and which loader
       // to use. The unchecked cast relies on the key naming RestAdapter.
       restAdapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", NetworkingModule.class, getClass().getClassLoader());
     }

     @Override
     public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
       // Only the first set is filled because this binding needs provided values, not member
       // injection. The graph walks these sets to follow dependencies.
       getBindings.add(restAdapter);
     }

     @Override
     public ServerAPI get() {
       return module.serverAPI(restAdapter.get());
     }
   }

   /**
    * Depends on two bindings, so both must be linked before get can build the adapter.
    */
   public static final class RestAdapterProvidesAdapter extends ProvidesBinding<RestAdapter> implements Provider<RestAdapter> {
     private final NetworkingModule module;
     private Binding<OkHttpClient> okHttpClient;
     private Binding<Context> context;

     public RestAdapterProvidesAdapter(NetworkingModule module) {
       super("retrofit.RestAdapter", true, "com.belleno.koala.module.NetworkingModule", "restAdapter");
       this.module = module;
       setLibrary(true);
     }

     @Override
     public void attach(Linker linker) {
       okHttpClient = (Binding<OkHttpClient>) linker.requestBinding("com.squareup.okhttp.OkHttpClient", NetworkingModule.class, getClass().getClassLoader());
       // This module has no binding for Context. Because complete is true, the key has to be found
       // through the included modules.
       context = (Binding<Context>) linker.requestBinding("android.content.Context", NetworkingModule.class, getClass().getClassLoader());
     }

     @Override
     public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
       getBindings.add(okHttpClient);
       getBindings.add(context);
     }

     @Override
     public RestAdapter get() {
       // The arguments follow the module method's parameter order: client first, then context.
       return module.restAdapter(okHttpClient.get(), context.get());
     }
   }

   /**
    * Has no dependencies, so it overrides neither attach nor getDependencies and sits at the root
    * of the chain.
    */
   public static final class OkHttpClientProvidesAdapter extends ProvidesBinding<OkHttpClient> implements Provider<OkHttpClient> {
     private final NetworkingModule module;

     public OkHttpClientProvidesAdapter(NetworkingModule module) {
       super("com.squareup.okhttp.OkHttpClient", true, "com.belleno.koala.module.NetworkingModule", "okHttpClient");
       this.module = module;
       setLibrary(true);
     }

     @Override
     public OkHttpClient get() {
       // Each call makes a new client. Sharing one instance depends on the singleton flag set in
       // the constructor.
       return module.okHttpClient();
     }
   }
 }
