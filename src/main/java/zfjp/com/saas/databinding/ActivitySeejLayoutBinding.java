/*
 * Wraps the activity_seej_layout view tree in an object with typed, non-null references to eleven
 * required children, one of which is held as a nested header binding. Both inflate overloads end
 * in bind, and bind can also be called on a tree inflated elsewhere. bind looks up every ID in a
 * fixed order and constructs the object only after all are found, so a returned instance never has
 * an unset field. The first ID that cannot be found stops the lookups and is reported by resource
 * name in a NullPointerException.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.department.view.CustomeGridView;
import zfjp.com.saas.R;

public final class ActivitySeejLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to RelativeLayout, so a root of another
   * class throws ClassCastException once every child lookup has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottonIcon;

  @NonNull
  public final TextView clearLogText;

  @NonNull
  public final RecyclerView driverRecylerView;

  /**
   * Holds a binding for the header subtree rather than a bare view; bind builds it from the view
   * found under R.id.headerVeiw.
   */
  @NonNull
  public final HeaderViewLayoutBinding headerVeiw;

  @NonNull
  public final CustomeGridView logGridView;

  @NonNull
  public final RecyclerView schoolRecylerView;

  @NonNull
  public final EditText seekEdit;

  @NonNull
  public final LinearLayout seekLogLinear;

  @NonNull
  public final RelativeLayout seekRelative;

  @NonNull
  public final TextView seekText;

  @NonNull
  public final Spinner typeSpinner;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only references it has
   * already checked against null.
   */
  private ActivitySeejLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottonIcon,
      @NonNull TextView clearLogText, @NonNull RecyclerView driverRecylerView,
      @NonNull HeaderViewLayoutBinding headerVeiw, @NonNull CustomeGridView logGridView,
      @NonNull RecyclerView schoolRecylerView, @NonNull EditText seekEdit,
      @NonNull LinearLayout seekLogLinear, @NonNull RelativeLayout seekRelative,
      @NonNull TextView seekText, @NonNull Spinner typeSpinner) {
    this.rootView = rootView;
    this.bottonIcon = bottonIcon;
    this.clearLogText = clearLogText;
    this.driverRecylerView = driverRecylerView;
    this.headerVeiw = headerVeiw;
    this.logGridView = logGridView;
    this.schoolRecylerView = schoolRecylerView;
    this.seekEdit = seekEdit;
    this.seekLogLinear = seekLogLinear;
    this.seekRelative = seekRelative;
    this.seekText = seekText;
    this.typeSpinner = typeSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeejLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeejLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_seej_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeejLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID left in id.
    int id;
    // The block ends in a return, so control reaches the lines after it only through a break.
    missingId: {
      id = R.id.bottonIcon;
      ImageView bottonIcon = rootView.findViewById(id);
      if (bottonIcon == null) {
        break missingId;
      }

      id = R.id.clearLogText;
      TextView clearLogText = rootView.findViewById(id);
      if (clearLogText == null) {
        break missingId;
      }

      id = R.id.driverRecylerView;
      RecyclerView driverRecylerView = rootView.findViewById(id);
      if (driverRecylerView == null) {
        break missingId;
      }

      id = R.id.headerVeiw;
      // Looked up as a plain View because it is handed to HeaderViewLayoutBinding.bind; any
      // exception from that call propagates as is rather than going through the missing-view path.
      View headerVeiw = rootView.findViewById(id);
      if (headerVeiw == null) {
        break missingId;
      }
      HeaderViewLayoutBinding binding_headerVeiw = HeaderViewLayoutBinding.bind(headerVeiw);

      id = R.id.logGridView;
      CustomeGridView logGridView = rootView.findViewById(id);
      if (logGridView == null) {
        break missingId;
      }

      id = R.id.schoolRecylerView;
      RecyclerView schoolRecylerView = rootView.findViewById(id);
      if (schoolRecylerView == null) {
        break missingId;
      }

      id = R.id.seekEdit;
      EditText seekEdit = rootView.findViewById(id);
      if (seekEdit == null) {
        break missingId;
      }

      id = R.id.seekLogLinear;
      LinearLayout seekLogLinear = rootView.findViewById(id);
      if (seekLogLinear == null) {
        break missingId;
      }

      id = R.id.seekRelative;
      RelativeLayout seekRelative = rootView.findViewById(id);
      if (seekRelative == null) {
        break missingId;
      }

      id = R.id.seekText;
      TextView seekText = rootView.findViewById(id);
      if (seekText == null) {
        break missingId;
      }

      id = R.id.typeSpinner;
      Spinner typeSpinner = rootView.findViewById(id);
      if (typeSpinner == null) {
        break missingId;
      }

      return new ActivitySeejLayoutBinding((RelativeLayout) rootView, bottonIcon, clearLogText,
          driverRecylerView, binding_headerVeiw, logGridView, schoolRecylerView, seekEdit,
          seekLogLinear, seekRelative, seekText, typeSpinner);
    }
    // Example: if clearLogText and seekEdit are both absent, id still holds R.id.clearLogText when
    // the break fires, because that check comes first, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
