/*
 * Typed holder for the views of the application form layout: text inputs, a radio group with two
 * buttons, a checkbox, a list and a commit button. It has no included header binding; every view
 * is looked up directly under the root. inflate creates the layout, optionally adds it to a
 * parent, and hands the root to bind. bind resolves fifteen ids in the order written and builds
 * the instance only if every one was found; otherwise it throws a NullPointerException naming the
 * first id that was missing.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class ActivityApplyLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText cPhoneEdit;

    @NonNull
    public final RadioGroup charTypeRadio;

    @NonNull
    public final Button commitBu;

    @NonNull
    public final EditText crdIdEdit;

    /**
     * Declared as a LinearLayout, so the view under this id must be one; the generic findViewById
     * in bind casts to this type.
     */
    @NonNull
    public final LinearLayout leftImage;

    @NonNull
    public final TextView moneyText;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final RadioButton rdoBtn1;

    @NonNull
    public final RadioButton rdoBtn2;

    /**
     * Bound as a plain RecyclerView; nothing here sets its adapter or layout manager.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final TextView schoolText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CheckBox userCheck;

    @NonNull
    public final EditText userNameEdit;

    /**
     * Sixteen parameters in the same order as the fields; bind passes them by position, so
     * reordering either side means changing the other too.
     */
    private ActivityApplyLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText cPhoneEdit,
            @NonNull RadioGroup charTypeRadio, @NonNull Button commitBu,
            @NonNull EditText crdIdEdit, @NonNull LinearLayout leftImage,
            @NonNull TextView moneyText, @NonNull EditText phoneEdit, @NonNull RadioButton rdoBtn1,
            @NonNull RadioButton rdoBtn2, @NonNull RecyclerView recyclerView,
            @NonNull TextView rightText, @NonNull TextView schoolText, @NonNull TextView titleText,
            @NonNull CheckBox userCheck, @NonNull EditText userNameEdit) {
        this.rootView = rootView;
        this.cPhoneEdit = cPhoneEdit;
        this.charTypeRadio = charTypeRadio;
        this.commitBu = commitBu;
        this.crdIdEdit = crdIdEdit;
        this.leftImage = leftImage;
        this.moneyText = moneyText;
        this.phoneEdit = phoneEdit;
        this.rdoBtn1 = rdoBtn1;
        this.rdoBtn2 = rdoBtn2;
        this.recyclerView = recyclerView;
        this.rightText = rightText;
        this.schoolText = schoolText;
        this.titleText = titleText;
        this.userCheck = userCheck;
        this.userNameEdit = userNameEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root carries no layout params from one and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, which bind needs; with
        // attachToParent true the parent must be non-null.
        View root = inflater.inflate(R.layout.activity_apply_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApplyLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each check assigns the missing id and breaks out of the labelled block, so the
        // constructor call is skipped and control reaches the throw.
        missingId: {
            EditText cPhoneEdit = rootView.findViewById(R.id.cPhoneEdit);
            if (cPhoneEdit == null) {
                id = R.id.cPhoneEdit;
                break missingId;
            }

            RadioGroup charTypeRadio = rootView.findViewById(R.id.charTypeRadio);
            if (charTypeRadio == null) {
                id = R.id.charTypeRadio;
                break missingId;
            }

            Button commitBu = rootView.findViewById(R.id.commitBu);
            if (commitBu == null) {
                id = R.id.commitBu;
                break missingId;
            }

            EditText crdIdEdit = rootView.findViewById(R.id.crdIdEdit);
            if (crdIdEdit == null) {
                id = R.id.crdIdEdit;
                break missingId;
            }

            LinearLayout leftImage = rootView.findViewById(R.id.leftImage);
            if (leftImage == null) {
                id = R.id.leftImage;
                break missingId;
            }

            TextView moneyText = rootView.findViewById(R.id.moneyText);
            if (moneyText == null) {
                id = R.id.moneyText;
                break missingId;
            }

            EditText phoneEdit = rootView.findViewById(R.id.phoneEdit);
            if (phoneEdit == null) {
                id = R.id.phoneEdit;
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

            // Example: if recyclerView is absent, the nine earlier lookups still run, this one
            // sets id to R.id.recyclerView, and the five later ones are skipped.
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                id = R.id.recyclerView;
                break missingId;
            }

            TextView rightText = rootView.findViewById(R.id.rightText);
            if (rightText == null) {
                id = R.id.rightText;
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

            // userCheck is read from the root like every other view; its checked state is not
            // captured here.
            CheckBox userCheck = rootView.findViewById(R.id.userCheck);
            if (userCheck == null) {
                id = R.id.userCheck;
                break missingId;
            }

            EditText userNameEdit = rootView.findViewById(R.id.userNameEdit);
            if (userNameEdit == null) {
                id = R.id.userNameEdit;
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout, the type getRoot
            // returns.
            return new ActivityApplyLayoutBinding((LinearLayout) rootView, cPhoneEdit, charTypeRadio,
                    commitBu, crdIdEdit, leftImage, moneyText, phoneEdit, rdoBtn1, rdoBtn2,
                    recyclerView, rightText, schoolText, titleText, userCheck, userNameEdit);
        }
        // Reached only on the failure path, so the resource name is looked up only when a view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
