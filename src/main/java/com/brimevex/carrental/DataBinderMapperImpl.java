/*
 * Turns a layout resource id plus its inflated root view into the generated binding object for
 * that layout. A static SparseIntArray first maps each R.layout id to a small local number from 1
 * to 43. getDataBinder switches on that number, checks the root view's tag against the string
 * expected for that layout, and constructs the matching BindingImpl with the given
 * DataBindingComponent. A second table, held in a nested class, maps binding variable ids to their
 * names for convertBrIdToString. Both tables are filled once in static initializers and only read
 * afterwards, while collectDependencies hands back three library mappers to be used alongside this
 * one.
 */
package com.brimevex.carrental;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.databinding.ActivityAboutUsBindingImpl;
import com.brimevex.carrental.databinding.ActivityAccRescueBindingImpl;
import com.brimevex.carrental.databinding.ActivityAddCarInfoBindingImpl;
import com.brimevex.carrental.databinding.ActivityBindingPhoneBindingImpl;
import com.brimevex.carrental.databinding.ActivityCarBrandSourceListBindingImpl;
import com.brimevex.carrental.databinding.ActivityCarSelectBindingImpl;
import com.brimevex.carrental.databinding.ActivityCarSerialSourceListBindingImpl;
import com.brimevex.carrental.databinding.ActivityCarTypeSourceListBindingImpl;
import com.brimevex.carrental.databinding.ActivityDebugDumpdetailBindingImpl;
import com.brimevex.carrental.databinding.ActivityDebugDumplistBindingImpl;
import com.brimevex.carrental.databinding.ActivityEvaluationInfoInputBindingImpl;
import com.brimevex.carrental.databinding.ActivityFeedbackBindingImpl;
import com.brimevex.carrental.databinding.ActivityIllegalDetailBindingImpl;
import com.brimevex.carrental.databinding.ActivityIllegalQueryBindingImpl;
import com.brimevex.carrental.databinding.ActivityMainBindingImpl;
import com.brimevex.carrental.databinding.ActivityModifyPwd2BindingImpl;
import com.brimevex.carrental.databinding.ActivityPwdResetBindingImpl;
import com.brimevex.carrental.databinding.ActivityPwdVerifyBindingImpl;
import com.brimevex.carrental.databinding.ActivitySellCarAfterPlanBindingImpl;
import com.brimevex.carrental.databinding.ActivitySellCarInputCarInfoBindingImpl;
import com.brimevex.carrental.databinding.ActivitySellCarInputPhoneBindingImpl;
import com.brimevex.carrental.databinding.ActivitySellCarSubmitSuccessBindingImpl;
import com.brimevex.carrental.databinding.ActivityTrafficViolationDetailBindingImpl;
import com.brimevex.carrental.databinding.ActivityTrafficViolationListBindingImpl;
import com.brimevex.carrental.databinding.ActivityTrafficViolationSummaryBindingImpl;
import com.brimevex.carrental.databinding.ActivityVerifyPhoneBindingImpl;
import com.brimevex.carrental.databinding.FragmentCarLifeBindingImpl;
import com.brimevex.carrental.databinding.FragmentLoginBindingImpl;
import com.brimevex.carrental.databinding.FragmentLoginGetVerifycodeBindingImpl;
import com.brimevex.carrental.databinding.FragmentMyBindingImpl;
import com.brimevex.carrental.databinding.FragmentNewsListBindingImpl;
import com.brimevex.carrental.databinding.ItemCarSerialSourceBindingImpl;
import com.brimevex.carrental.databinding.ItemCarTypeSourceBindingImpl;
import com.brimevex.carrental.databinding.ItemDebugDumplistBindingImpl;
import com.brimevex.carrental.databinding.ItemIllegalQueryListBindingImpl;
import com.brimevex.carrental.databinding.ItemMyLayoutBindingImpl;
import com.brimevex.carrental.databinding.ItemMySettingBindingImpl;
import com.brimevex.carrental.databinding.ItemNewsList1BindingImpl;
import com.brimevex.carrental.databinding.ItemNewsListHeaderBindingImpl;
import com.brimevex.carrental.databinding.ItemNewsScrollBindingImpl;
import com.brimevex.carrental.databinding.ItemTrafficViolationListChildBindingImpl;
import com.brimevex.carrental.databinding.ItemTrafficViolationSummaryBindingImpl;
import com.brimevex.carrental.databinding.ItemTrraficViolationListGroupBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Every layout this mapper knows has three entries that must stay in step: a LAYOUT_ constant, a
 * put in the static block, and a case in the single-view getDataBinder. Adding a layout to only
 * some of them makes getDataBinder return null for it, either because the lookup misses or because
 * no case matches the local id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids begin at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder relies on 0 meaning the layout is not one of these. A constant of 0 would make
   * that layout look unknown, so its binding would never be built.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCRESCUE = 2;

  private static final int LAYOUT_ACTIVITYADDCARINFO = 3;

  private static final int LAYOUT_ACTIVITYBINDINGPHONE = 4;

  private static final int LAYOUT_ACTIVITYCARBRANDSOURCELIST = 5;

  private static final int LAYOUT_ACTIVITYCARSELECT = 6;

  private static final int LAYOUT_ACTIVITYCARSERIALSOURCELIST = 7;

  private static final int LAYOUT_ACTIVITYCARTYPESOURCELIST = 8;

  private static final int LAYOUT_ACTIVITYDEBUGDUMPDETAIL = 9;

  private static final int LAYOUT_ACTIVITYDEBUGDUMPLIST = 10;

  private static final int LAYOUT_ACTIVITYEVALUATIONINFOINPUT = 11;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 12;

  private static final int LAYOUT_ACTIVITYILLEGALDETAIL = 13;

  private static final int LAYOUT_ACTIVITYILLEGALQUERY = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYMODIFYPWD2 = 16;

  private static final int LAYOUT_ACTIVITYPWDRESET = 17;

  private static final int LAYOUT_ACTIVITYPWDVERIFY = 18;

  private static final int LAYOUT_ACTIVITYSELLCARAFTERPLAN = 19;

  private static final int LAYOUT_ACTIVITYSELLCARINPUTCARINFO = 20;

  private static final int LAYOUT_ACTIVITYSELLCARINPUTPHONE = 21;

  private static final int LAYOUT_ACTIVITYSELLCARSUBMITSUCCESS = 22;

  private static final int LAYOUT_ACTIVITYTRAFFICVIOLATIONDETAIL = 23;

  private static final int LAYOUT_ACTIVITYTRAFFICVIOLATIONLIST = 24;

  private static final int LAYOUT_ACTIVITYTRAFFICVIOLATIONSUMMARY = 25;

  private static final int LAYOUT_ACTIVITYVERIFYPHONE = 26;

  private static final int LAYOUT_FRAGMENTCARLIFE = 27;

  private static final int LAYOUT_FRAGMENTLOGIN = 28;

  private static final int LAYOUT_FRAGMENTLOGINGETVERIFYCODE = 29;

  private static final int LAYOUT_FRAGMENTMY = 30;

  private static final int LAYOUT_FRAGMENTNEWSLIST = 31;

  private static final int LAYOUT_ITEMCARSERIALSOURCE = 32;

  private static final int LAYOUT_ITEMCARTYPESOURCE = 33;

  private static final int LAYOUT_ITEMDEBUGDUMPLIST = 34;

  private static final int LAYOUT_ITEMILLEGALQUERYLIST = 35;

  private static final int LAYOUT_ITEMMYLAYOUT = 36;

  private static final int LAYOUT_ITEMMYSETTING = 37;

  private static final int LAYOUT_ITEMNEWSLIST1 = 38;

  private static final int LAYOUT_ITEMNEWSLISTHEADER = 39;

  private static final int LAYOUT_ITEMNEWSSCROLL = 40;

  private static final int LAYOUT_ITEMTRAFFICVIOLATIONLISTCHILD = 41;

  private static final int LAYOUT_ITEMTRAFFICVIOLATIONSUMMARY = 42;

  /**
   * The constants run without gaps from 1 to 43 and must each be unique, because the switch in
   * getDataBinder uses them as case labels and a duplicate label would not compile.
   */
  private static final int LAYOUT_ITEMTRRAFICVIOLATIONLISTGROUP = 43;

  /**
   * The initial capacity of 43 equals the number of layouts put below. It only sizes the backing
   * arrays, and a put beyond it still works because the arrays grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Keys are the resource ids a caller passes as layoutId, and values are the local constants
    // above. A second put for the same key would replace the earlier value, so each layout must
    // appear once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_acc_rescue, LAYOUT_ACTIVITYACCRESCUE);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_car_info, LAYOUT_ACTIVITYADDCARINFO);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_phone, LAYOUT_ACTIVITYBINDINGPHONE);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_brand_source_list, LAYOUT_ACTIVITYCARBRANDSOURCELIST);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_select, LAYOUT_ACTIVITYCARSELECT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_serial_source_list, LAYOUT_ACTIVITYCARSERIALSOURCELIST);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_type_source_list, LAYOUT_ACTIVITYCARTYPESOURCELIST);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug_dumpdetail, LAYOUT_ACTIVITYDEBUGDUMPDETAIL);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug_dumplist, LAYOUT_ACTIVITYDEBUGDUMPLIST);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluation_info_input, LAYOUT_ACTIVITYEVALUATIONINFOINPUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_illegal_detail, LAYOUT_ACTIVITYILLEGALDETAIL);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_illegal_query, LAYOUT_ACTIVITYILLEGALQUERY);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_pwd2, LAYOUT_ACTIVITYMODIFYPWD2);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pwd_reset, LAYOUT_ACTIVITYPWDRESET);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pwd_verify, LAYOUT_ACTIVITYPWDVERIFY);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sell_car_after_plan, LAYOUT_ACTIVITYSELLCARAFTERPLAN);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sell_car_input_car_info, LAYOUT_ACTIVITYSELLCARINPUTCARINFO);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sell_car_input_phone, LAYOUT_ACTIVITYSELLCARINPUTPHONE);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sell_car_submit_success, LAYOUT_ACTIVITYSELLCARSUBMITSUCCESS);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traffic_violation_detail, LAYOUT_ACTIVITYTRAFFICVIOLATIONDETAIL);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traffic_violation_list, LAYOUT_ACTIVITYTRAFFICVIOLATIONLIST);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traffic_violation_summary, LAYOUT_ACTIVITYTRAFFICVIOLATIONSUMMARY);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_phone, LAYOUT_ACTIVITYVERIFYPHONE);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_life, LAYOUT_FRAGMENTCARLIFE);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_get_verifycode, LAYOUT_FRAGMENTLOGINGETVERIFYCODE);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_list, LAYOUT_FRAGMENTNEWSLIST);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_serial_source, LAYOUT_ITEMCARSERIALSOURCE);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_type_source, LAYOUT_ITEMCARTYPESOURCE);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_debug_dumplist, LAYOUT_ITEMDEBUGDUMPLIST);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_illegal_query_list, LAYOUT_ITEMILLEGALQUERYLIST);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_layout, LAYOUT_ITEMMYLAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_setting, LAYOUT_ITEMMYSETTING);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_list_1, LAYOUT_ITEMNEWSLIST1);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_list_header, LAYOUT_ITEMNEWSLISTHEADER);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_scroll, LAYOUT_ITEMNEWSSCROLL);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_traffic_violation_list_child, LAYOUT_ITEMTRAFFICVIOLATIONLISTCHILD);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_traffic_violation_summary, LAYOUT_ITEMTRAFFICVIOLATIONSUMMARY);
  // The key, the constant and the case below all use the layout name exactly as it is spelled in
  // the resources and in the binding class name, so renaming the resource means changing all of
  // them together.
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trrafic_violation_list_group, LAYOUT_ITEMTRRAFICVIOLATIONLISTGROUP);
  }

  /**
   * Holder class for the variable-name table. The JVM initializes a nested class only when it is
   * first used, so the table is built on the first call to convertBrIdToString rather than when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are binding variable ids and values are the variable names they stand for. Ids 0
     * through 9 are filled, and any other id has no entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is the _all entry; the named variables follow from 1 upward with no gaps.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "data");
      sKeys.put(3, "plateNo");
      sKeys.put(4, "fine");
      sKeys.put(5, "vm");
      sKeys.put(6, "listener");
      sKeys.put(7, "notHandleCount");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "points");
    }
  }

/**
 * Builds the binding for one root view. Example: with layoutId R.layout.fragment_my the lookup
 * yields 30, and the switch enters the LAYOUT_FRAGMENTMY case. If the view's tag is
 * "layout/fragment_my_0", a new FragmentMyBindingImpl is returned, and any other non-null tag
 * throws IllegalArgumentException naming the received tag. A layout id not in the table yields
 * null without the view being looked at.
 */
@Override
public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
// A miss in the table gives 0, which skips the whole block and leads to the null return at the
// end.
int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
if(localizedLayoutId > 0) {
  // The tag is only read for known layouts, so views of other layouts may carry any tag or none.
  final Object tag = view.getTag();
  // A missing tag is reported with RuntimeException before any case runs. This is kept separate
  // from the IllegalArgumentException that a wrong but present tag gets.
  if(tag == null) {
    throw new RuntimeException("view must have a tag");
  }
  // Every case either returns a new binding or throws, so no case falls through to the next. Since
  // the table only holds values 1 to 43 and each has a case, the switch never exits normally for a
  // known layout.
  switch(localizedLayoutId) {
case  LAYOUT_ACTIVITYABOUTUS: {
// Calling equals on the literal rather than on tag keeps the test from dereferencing the tag. A
// tag that is not a String, or a String with any other text, fails the test. Each expected tag is
// "layout/", then the layout's resource name, then "_0".
if ("layout/activity_about_us_0".equals(tag)) {
            // Each call creates a fresh binding object over the given view; nothing here is cached
            // or reused between calls.
            return new ActivityAboutUsBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
}
case  LAYOUT_ACTIVITYACCRESCUE: {
if ("layout/activity_acc_rescue_0".equals(tag)) {
            return new ActivityAccRescueBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for activity_acc_rescue is invalid. Received: " + tag);
}
case  LAYOUT_ACTIVITYADDCARINFO: {
if ("layout/activity_add_car_info_0".equals(tag)) {
            return new ActivityAddCarInfoBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for activity_add_car_info is invalid. Received: " + tag);
}
case  LAYOUT_ACTIVITYBINDINGPHONE: {
if ("layout/activity_binding_phone_0".equals(tag)) {
            return new ActivityBindingPhoneBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
}
case  LAYOUT_ACTIVITYCARBRANDSOURCELIST: {
if ("layout/activity_car_brand_source_list_0".equals(tag)) {
            return new ActivityCarBrandSourceListBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for activity_car_brand_source_list is invalid. Received: " + tag);
}
case  LAYOUT_ACTIVITYCARSELECT: {
if ("layout/activity_car_select_0".equals(tag)) {
            return new ActivityCarSelectBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for activity_car_select is invalid. Received: " + tag);
}
case  LAYOUT_ACTIVITYCARSERIALSOURCELIST: {
if ("layout/activity_car_serial_source_list_0".equals(tag)) {
            return new ActivityCarSerialSourceListBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for activity_car_serial_source_list is invalid. Received: " + tag);
}
case  LAYOUT_ACTIVITYCARTYPESOURCELIST: {
if ("layout/activity_car_type_source_list_0".equals(tag)) {
            return new ActivityCarTypeSourceListBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for activity_car_type_source_list is invalid. Received: " + tag);
}
case  LAYOUT_ACTIVITYDEBUGDUMPDETAIL: {
if ("layout/activity_debug_dumpdetail_0".equals(tag)) {
            return new ActivityDebugDumpdetailBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for activity_debug_dumpdetail is invalid. Received: " + tag);
}
case  LAYOUT_ACTIVITYDEBUGDUMPLIST: {
if ("layout/activity_debug_dumplist_0".equals(tag)) {
            return new ActivityDebugDumplistBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for activity_debug_dumplist is invalid. Received: " + tag);
}
case  LAYOUT_ACTIVITYEVALUATIONINFOINPUT: {
if ("layout/activity_evaluation_info_input_0".equals(tag)) {
            return new ActivityEvaluationInfoInputBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for activity_evaluation_info_input is invalid. Received: " + tag);
}
case  LAYOUT_ACTIVITYFEEDBACK: {
if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
}
case  LAYOUT_ACTIVITYILLEGALDETAIL: {
if ("layout/activity_illegal_detail_0".equals(tag)) {
            return new ActivityIllegalDetailBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for activity_illegal_detail is invalid. Received: " + tag);
}
case  LAYOUT_ACTIVITYILLEGALQUERY: {
if ("layout/activity_illegal_query_0".equals(tag)) {
            return new ActivityIllegalQueryBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for activity_illegal_query is invalid. Received: " + tag);
}
// Example of a mismatch: if the root view for activity_main carried the tag
// "layout/fragment_my_0", this case throws with that tag in the message instead of building a
// binding of the wrong class.
case  LAYOUT_ACTIVITYMAIN: {
if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
}
case  LAYOUT_ACTIVITYMODIFYPWD2: {
if ("layout/activity_modify_pwd2_0".equals(tag)) {
            return new ActivityModifyPwd2BindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for activity_modify_pwd2 is invalid. Received: " + tag);
}
case  LAYOUT_ACTIVITYPWDRESET: {
if ("layout/activity_pwd_reset_0".equals(tag)) {
            return new ActivityPwdResetBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for activity_pwd_reset is invalid. Received: " + tag);
}
case  LAYOUT_ACTIVITYPWDVERIFY: {
if ("layout/activity_pwd_verify_0".equals(tag)) {
            return new ActivityPwdVerifyBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for activity_pwd_verify is invalid. Received: " + tag);
}
case  LAYOUT_ACTIVITYSELLCARAFTERPLAN: {
if ("layout/activity_sell_car_after_plan_0".equals(tag)) {
            return new ActivitySellCarAfterPlanBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for activity_sell_car_after_plan is invalid. Received: " + tag);
}
case  LAYOUT_ACTIVITYSELLCARINPUTCARINFO: {
if ("layout/activity_sell_car_input_car_info_0".equals(tag)) {
            return new ActivitySellCarInputCarInfoBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for activity_sell_car_input_car_info is invalid. Received: " + tag);
}
case  LAYOUT_ACTIVITYSELLCARINPUTPHONE: {
if ("layout/activity_sell_car_input_phone_0".equals(tag)) {
            return new ActivitySellCarInputPhoneBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for activity_sell_car_input_phone is invalid. Received: " + tag);
}
case  LAYOUT_ACTIVITYSELLCARSUBMITSUCCESS: {
if ("layout/activity_sell_car_submit_success_0".equals(tag)) {
            return new ActivitySellCarSubmitSuccessBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for activity_sell_car_submit_success is invalid. Received: " + tag);
}
case  LAYOUT_ACTIVITYTRAFFICVIOLATIONDETAIL: {
if ("layout/activity_traffic_violation_detail_0".equals(tag)) {
            return new ActivityTrafficViolationDetailBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for activity_traffic_violation_detail is invalid. Received: " + tag);
}
case  LAYOUT_ACTIVITYTRAFFICVIOLATIONLIST: {
if ("layout/activity_traffic_violation_list_0".equals(tag)) {
            return new ActivityTrafficViolationListBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for activity_traffic_violation_list is invalid. Received: " + tag);
}
case  LAYOUT_ACTIVITYTRAFFICVIOLATIONSUMMARY: {
if ("layout/activity_traffic_violation_summary_0".equals(tag)) {
            return new ActivityTrafficViolationSummaryBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for activity_traffic_violation_summary is invalid. Received: " + tag);
}
case  LAYOUT_ACTIVITYVERIFYPHONE: {
if ("layout/activity_verify_phone_0".equals(tag)) {
            return new ActivityVerifyPhoneBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
}
// From here on the cases cover the fragment layouts and then the item layouts. They follow the
// same tag check, with the expected string built from each layout's own name.
case  LAYOUT_FRAGMENTCARLIFE: {
if ("layout/fragment_car_life_0".equals(tag)) {
            return new FragmentCarLifeBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for fragment_car_life is invalid. Received: " + tag);
}
case  LAYOUT_FRAGMENTLOGIN: {
if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
}
case  LAYOUT_FRAGMENTLOGINGETVERIFYCODE: {
if ("layout/fragment_login_get_verifycode_0".equals(tag)) {
            return new FragmentLoginGetVerifycodeBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for fragment_login_get_verifycode is invalid. Received: " + tag);
}
case  LAYOUT_FRAGMENTMY: {
if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
}
case  LAYOUT_FRAGMENTNEWSLIST: {
if ("layout/fragment_news_list_0".equals(tag)) {
            return new FragmentNewsListBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
}
// Item layouts follow the identical pattern, and here too the case label, expected tag, binding
// class and exception text must all name the same layout.
case  LAYOUT_ITEMCARSERIALSOURCE: {
if ("layout/item_car_serial_source_0".equals(tag)) {
            return new ItemCarSerialSourceBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for item_car_serial_source is invalid. Received: " + tag);
}
case  LAYOUT_ITEMCARTYPESOURCE: {
if ("layout/item_car_type_source_0".equals(tag)) {
            return new ItemCarTypeSourceBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for item_car_type_source is invalid. Received: " + tag);
}
case  LAYOUT_ITEMDEBUGDUMPLIST: {
if ("layout/item_debug_dumplist_0".equals(tag)) {
            return new ItemDebugDumplistBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for item_debug_dumplist is invalid. Received: " + tag);
}
case  LAYOUT_ITEMILLEGALQUERYLIST: {
if ("layout/item_illegal_query_list_0".equals(tag)) {
            return new ItemIllegalQueryListBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for item_illegal_query_list is invalid. Received: " + tag);
}
case  LAYOUT_ITEMMYLAYOUT: {
if ("layout/item_my_layout_0".equals(tag)) {
            return new ItemMyLayoutBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for item_my_layout is invalid. Received: " + tag);
}
case  LAYOUT_ITEMMYSETTING: {
if ("layout/item_my_setting_0".equals(tag)) {
            return new ItemMySettingBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for item_my_setting is invalid. Received: " + tag);
}
case  LAYOUT_ITEMNEWSLIST1: {
if ("layout/item_news_list_1_0".equals(tag)) {
            return new ItemNewsList1BindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for item_news_list_1 is invalid. Received: " + tag);
}
case  LAYOUT_ITEMNEWSLISTHEADER: {
if ("layout/item_news_list_header_0".equals(tag)) {
            return new ItemNewsListHeaderBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for item_news_list_header is invalid. Received: " + tag);
}
case  LAYOUT_ITEMNEWSSCROLL: {
if ("layout/item_news_scroll_0".equals(tag)) {
            return new ItemNewsScrollBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for item_news_scroll is invalid. Received: " + tag);
}
case  LAYOUT_ITEMTRAFFICVIOLATIONLISTCHILD: {
if ("layout/item_traffic_violation_list_child_0".equals(tag)) {
            return new ItemTrafficViolationListChildBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for item_traffic_violation_list_child is invalid. Received: " + tag);
}
case  LAYOUT_ITEMTRAFFICVIOLATIONSUMMARY: {
if ("layout/item_traffic_violation_summary_0".equals(tag)) {
            return new ItemTrafficViolationSummaryBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for item_traffic_violation_summary is invalid. Received: " + tag);
}
// This is the final case, for local id 43. Its tag string and exception text use the layout name
// spelled as in the resources, so they must match the lookup key above.
case  LAYOUT_ITEMTRRAFICVIOLATIONLISTGROUP: {
if ("layout/item_trrafic_violation_list_group_0".equals(tag)) {
            return new ItemTrraficViolationListGroupBindingImpl(bindingComponent, view);
}
throw new IllegalArgumentException("The tag for item_trrafic_violation_list_group is invalid. Received: " + tag);
}
  }
}
// This is reached only when the lookup missed, because every known local id returns or throws
// inside the switch.
return null;
}

/**
 * Variant that receives several root views. It returns null for a null or empty array, throws if
 * the first view of a known layout has no tag, and otherwise returns null, so none of the layouts
 * here gets a binding through this form.
 */
@Override
public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
  // Checking the length first keeps views[0] below from throwing ArrayIndexOutOfBoundsException on
  // an empty array.
  if(views == null || views.length == 0) {
    return null;
  }
  // Same table lookup as the single-view form; 0 again means the layout is not one this mapper
  // lists.
  int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
  if(localizedLayoutId > 0) {
    // Only the first view's tag is examined; the other elements of the array are never read.
    final Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
  }
  // Every path that does not throw ends here, whether the layout is known or not.
  return null;
}

/**
 * Maps a binding variable id to its name through the nested table. Example: 5 gives "vm", 8 gives
 * "viewModel", and 3 gives "plateNo". An id without an entry, such as 10, gives null because
 * SparseArray.get returns null for a missing key.
 */
@Override
public String convertBrIdToString(int localId) {
  // This is the only use of InnerBrLookup, so the first call here also runs its static block and
  // fills the table.
  String tmpVal = InnerBrLookup.sKeys.get(localId);
  return tmpVal;
}

/**
 * Builds a new list on every call, holding one new instance of each of three library mappers. Each
 * caller gets its own list and can change it without touching any state held here.
 */
@Override
public List<DataBinderMapper> collectDependencies() {
  // A capacity of 3 matches the three adds below.
  ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
  // These are written with fully qualified names because each class has the same simple name,
  // DataBinderMapperImpl, as this class, so importing them would clash.
  result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
  result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
  return result;
}
}
