/*
 * Typed holder for the views of a form layout with name, phone and id-card inputs, a two-button
 * radio group, a checkbox and the included header. inflate creates the layout detached, optionally
 * adds it to the parent, then delegates to bind. bind resolves the twelve child views under the
 * root in a fixed order and wraps the header include in its own binding. It constructs the
 * instance only if no view is missing; the first absent id ends the search and is reported by
 * resource name in a NullPointerException.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class ActivityAnewLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The group and its two buttons are held separately; the buttons are found by their own ids
     * from the root, not through the group.
     */
    @NonNull
    public final RadioGroup charTypeRadio;

    @NonNull
    public final HeaderViewLayoutBinding headerVeiw;

    @NonNull
    public final EditText idCardText;

    @NonNull
    public final TextView payMonyeText;

    @NonNull
    public final TextView payText;

    @NonNull
    public final EditText phoneText;

    @NonNull
    public final RadioButton rdoBtn1;

    @NonNull
    public final RadioButton rdoBtn2;

    @NonNull
    public final TextView schoolText;

    @NonNull
    public final TextView titleText;

    /**
     * userCheck is a CheckBox; its checked state lives in the view, and this binding keeps no copy
     * of it.
     */
    @NonNull
    public final CheckBox userCheck;

    @NonNull
    public final EditText userNameText;

    private ActivityAnewLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RadioGroup charTypeRadio, @NonNull HeaderViewLayoutBinding headerVeiw,
            @NonNull EditText idCardText, @NonNull TextView payMonyeText, @NonNull TextView payText,
            @NonNull EditText phoneText, @NonNull RadioButton rdoBtn1,
            @NonNull RadioButton rdoBtn2, @NonNull TextView schoolText, @NonNull TextView titleText,
            @NonNull CheckBox userCheck, @NonNull EditText userNameText) {
        // Fields are final and assigned once here, so a binding always points at the views found
        // by the bind call that made it.
        this.rootView = rootView;
        this.charTypeRadio = charTypeRadio;
        this.headerVeiw = headerVeiw;
        this.idCardText = idCardText;
        this.payMonyeText = payMonyeText;
        this.payText = payText;
        this.phoneText = phoneText;
        this.rdoBtn1 = rdoBtn1;
        this.rdoBtn2 = rdoBtn2;
        this.schoolText = schoolText;
        this.titleText = titleText;
        this.userCheck = userCheck;
        this.userNameText = userNameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAnewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach; the result is not placed in any
        // view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the inflater returns the layout root
        // itself rather than the parent, which bind requires.
        View root = inflater.inflate(R.layout.activity_anew_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAnewLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null records the id and jumps past the return to the throw below;
        // a view of the wrong type fails instead with a ClassCastException at the assignment.
        missingId: {
            RadioGroup charTypeRadio = rootView.findViewById(R.id.charTypeRadio);
            if (charTypeRadio == null) {
                id = R.id.charTypeRadio;
                break missingId;
            }

            View headerVeiw = rootView.findViewById(R.id.headerVeiw);
            if (headerVeiw == null) {
                id = R.id.headerVeiw;
                break missingId;
            }
            // The header view is looked up as a plain View and then passed to the header's own
            // bind, which gives this binding typed access to it.
            HeaderViewLayoutBinding binding_headerVeiw = HeaderViewLayoutBinding.bind(headerVeiw);

            EditText idCardText = rootView.findViewById(R.id.idCardText);
            if (idCardText == null) {
                id = R.id.idCardText;
                break missingId;
            }

            TextView payMonyeText = rootView.findViewById(R.id.payMonyeText);
            if (payMonyeText == null) {
                id = R.id.payMonyeText;
                break missingId;
            }

            TextView payText = rootView.findViewById(R.id.payText);
            if (payText == null) {
                id = R.id.payText;
                break missingId;
            }

            EditText phoneText = rootView.findViewById(R.id.phoneText);
            if (phoneText == null) {
                id = R.id.phoneText;
                break missingId;
            }

            RadioButton rdoBtn1 = rootView.findViewById(R.id.rdoBtn1);
            if (rdoBtn1 == null) {
                id = R.id.rdoBtn1;
                break missingId;
            }

            RadioButton rdoBtn2 = rootView.findViewById(R.id.rdoBtn2);
            if (rdoBtn2 == null) {
                id = R.id.rdoBtn2;
                break missingId;
            }

            TextView schoolText = rootView.findViewById(R.id.schoolText);
            if (schoolText == null) {
                id = R.id.schoolText;
                break missingId;
            }

            TextView titleText = rootView.findViewById(R.id.titleText);
            if (titleText == null) {
                id = R.id.titleText;
                break missingId;
            }

            CheckBox userCheck = rootView.findViewById(R.id.userCheck);
            if (userCheck == null) {
                id = R.id.userCheck;
                break missingId;
            }

            EditText userNameText = rootView.findViewById(R.id.userNameText);
            if (userNameText == null) {
                id = R.id.userNameText;
                break missingId;
            }

            // The cast to LinearLayout requires the given root to be that layout's top-level
            // LinearLayout.
            return new ActivityAnewLayoutBinding((LinearLayout) rootView, charTypeRadio,
                    binding_headerVeiw, idCardText, payMonyeText, payText, phoneText, rdoBtn1,
                    rdoBtn2, schoolText, titleText, userCheck, userNameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
