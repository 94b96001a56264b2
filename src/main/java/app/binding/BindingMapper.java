/*
 * Turns a layout resource id and its inflated root view into the matching generated binding
 * object. The static block fills LAYOUT_IDS with each supported layout's resource id, mapped to an
 * index from 1 to 10. getDataBinder looks up that index, requires the root view to carry a tag,
 * and picks the binding class by comparing the tag text. Two layouts, auth_activity and
 * row_my_lama, have a separate binding class for their layout-v23 variant, chosen only by the tag.
 * Layouts not in LAYOUT_IDS yield null, which leaves them to the mapper that collectDependencies
 * adds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.AccountRequestBindingImpl;
import app.databinding.AuthContainerBindingImpl;
import app.databinding.AuthContainerLandBindingImpl;
import app.databinding.ConsultDetailAltBindingImpl;
import app.databinding.ConsultDetailBindingImpl;
import app.databinding.DetailListBinding;
import app.databinding.FeedbackBindingImpl;
import app.databinding.MainTabsBindingImpl;
import app.databinding.PinEntryBindingImpl;
import app.databinding.ProfileBindingImpl;
import app.databinding.RecyclerLoadingBindingImpl;
import app.databinding.SignUpBinding;

import com.lorrefen.hospital.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the app's layouts to their generated view bindings.
 */
public class BindingMapper extends DataBinderMapper {
  /**
   * The key is a layout resource id and the value is its switch index; SparseIntArray.get returns
   * 0 for a missing key, which both getDataBinder methods read as a layout this mapper does not
   * handle.
   */
  public static final SparseIntArray LAYOUT_IDS=new SparseIntArray(10);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result=new ArrayList<DataBinderMapper>(1);
    // The data binding base adapters mapper is the only dependency, so the framework consults it
    // alongside this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // A null or empty view array, or an unmapped layout, returns null before any view is touched.
    if (view==null||view.length == 0||LAYOUT_IDS.get(layoutId)<= 0) {
      return null;
    }
    // For a mapped layout an untagged first view throws, but a tagged one still gets null, because
    // no case here builds a binding from several root views.
    if (view[0].getTag() == null)
      throw new RuntimeException("view must have a tag");
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.fragment_read_otp gives 8, which reaches the PinEntryBindingImpl case,
    // while an unmapped id gives 0 and falls through to the final null.
    int localizedLayoutId=LAYOUT_IDS.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag=view.getTag();
      // The tag is what selects the binding class below, so an untagged view for a mapped layout
      // is rejected rather than guessed.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1:

          if ("layout/activity_feed_back_0".equals(tag)) {
            return new FeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: "+tag);

        case 2:

          if ("layout/activity_opd_visit_details_0".equals(tag)) {
            return new RecyclerLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_opd_visit_details is invalid. Received: "+tag);

        case 3:

          if ("layout/activity_sign_up_0".equals(tag)) {
            return new SignUpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: "+tag);

        case 4:

          if ("layout/activity_statistics_tab_0".equals(tag)) {
            return new MainTabsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistics_tab is invalid. Received: "+tag);

        case 5:

          // With tag "layout/auth_activity_0" AuthContainerBindingImpl is built, and with
          // "layout-v23/auth_activity_0" AuthContainerLandBindingImpl is built; any other tag
          // throws.
          if ("layout/auth_activity_0".equals(tag)) {
            return new AuthContainerBindingImpl(bindingComponent, view);
          }
          if ("layout-v23/auth_activity_0".equals(tag)) {
            return new AuthContainerLandBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auth_activity is invalid. Received: "+tag);

        case 6:

          if ("layout/fragment_doctor_signup_0".equals(tag)) {
            return new AccountRequestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_doctor_signup is invalid. Received: "+tag);

        case 7:

          if ("layout/fragment_pat_acc_created_list_0".equals(tag)) {
            return new ProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pat_acc_created_list is invalid. Received: "+tag);

        case 8:

          if ("layout/fragment_read_otp_0".equals(tag)) {
            return new PinEntryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_read_otp is invalid. Received: "+tag);

        case 9:

          if ("layout/fragment_sign_up_account_list_0".equals(tag)) {
            return new DetailListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_account_list is invalid. Received: "+tag);

        case 10:

          // As in case 5, the plain tag and the layout-v23 tag select different binding classes
          // for the same layout.
          if ("layout/row_my_lama_0".equals(tag)) {
            return new ConsultDetailBindingImpl(bindingComponent, view);
          }
          if ("layout-v23/row_my_lama_0".equals(tag)) {
            return new ConsultDetailAltBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_my_lama is invalid. Received: "+tag);
      }
    }
    // Reached only when the layout is unmapped, because every case either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // No screen binds a view by its tag alone, so no tag resolves to a layout here.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The bindings declare no variables.
    return null;
  }
  /**
   * Maps each layout id to the index used in the switch above.
   */
  static {
    // A new layout needs an entry here and a matching case in getDataBinder(); the array grows past its
    // initial 10 slots if needed.
    LAYOUT_IDS.put(R.layout.activity_feed_back, 1);
    LAYOUT_IDS.put(R.layout.activity_opd_visit_details, 2);
    LAYOUT_IDS.put(R.layout.activity_sign_up, 3);
    LAYOUT_IDS.put(R.layout.activity_statistics_tab, 4);
    LAYOUT_IDS.put(R.layout.auth_activity, 5);
    LAYOUT_IDS.put(R.layout.fragment_doctor_signup, 6);
    LAYOUT_IDS.put(R.layout.fragment_pat_acc_created_list, 7);
    LAYOUT_IDS.put(R.layout.fragment_read_otp, 8);
    LAYOUT_IDS.put(R.layout.fragment_sign_up_account_list, 9);
    LAYOUT_IDS.put(R.layout.row_my_lama, 10);
  }



}
