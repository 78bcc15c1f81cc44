/*
 * Typed holder for the views of the pay layout, including a coupon row, a list and the included
 * header. Creation goes through inflate or bind; inflate always delegates to bind after inflating,
 * so both paths share the same checks. bind resolves all nine child views by id under the given
 * root and builds the header's own binding from its included view. It returns an instance only
 * when every lookup succeeds; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class ActivityAboutPayLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView buffeMoneyText;

    @NonNull
    public final TextView buffeNameText;

    /**
     * Held as a RelativeLayout; the generic findViewById call in bind casts to this type, so a
     * different view type under this id fails there.
     */
    @NonNull
    public final RelativeLayout couponRelative;

    @NonNull
    public final HeaderViewLayoutBinding headerVeiw;

    @NonNull
    public final TextView payMonyeText;

    @NonNull
    public final TextView payText;

    /**
     * Only the RecyclerView itself is bound; nothing in this class sets its adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView redBuffeImage;

    @NonNull
    public final TextView titleText;

    private ActivityAboutPayLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView buffeMoneyText, @NonNull TextView buffeNameText,
            @NonNull RelativeLayout couponRelative, @NonNull HeaderViewLayoutBinding headerVeiw,
            @NonNull TextView payMonyeText, @NonNull TextView payText,
            @NonNull RecyclerView recyclerView, @NonNull ImageView redBuffeImage,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.buffeMoneyText = buffeMoneyText;
        this.buffeNameText = buffeNameText;
        this.couponRelative = couponRelative;
        this.headerVeiw = headerVeiw;
        this.payMonyeText = payMonyeText;
        this.payText = payText;
        this.recyclerView = recyclerView;
        this.redBuffeImage = redBuffeImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout passed to the constructor, which bind obtained by casting
        // its argument.
        return rootView;
    }

    @NonNull
    public static ActivityAboutPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and the root gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_about_pay_layout, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutPayLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            TextView buffeMoneyText = rootView.findViewById(R.id.buffeMoneyText);
            if (buffeMoneyText == null) {
                id = R.id.buffeMoneyText;
                break missingId;
            }

            TextView buffeNameText = rootView.findViewById(R.id.buffeNameText);
            if (buffeNameText == null) {
                id = R.id.buffeNameText;
                break missingId;
            }

            RelativeLayout couponRelative = rootView.findViewById(R.id.couponRelative);
            if (couponRelative == null) {
                id = R.id.couponRelative;
                break missingId;
            }

            View headerVeiw = rootView.findViewById(R.id.headerVeiw);
            if (headerVeiw == null) {
                id = R.id.headerVeiw;
                break missingId;
            }
            // Called before the remaining lookups, so anything the header binding raises stops
            // bind here.
            HeaderViewLayoutBinding binding_headerVeiw = HeaderViewLayoutBinding.bind(headerVeiw);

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

            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                id = R.id.recyclerView;
                break missingId;
            }

            ImageView redBuffeImage = rootView.findViewById(R.id.redBuffeImage);
            if (redBuffeImage == null) {
                id = R.id.redBuffeImage;
                break missingId;
            }

            TextView titleText = rootView.findViewById(R.id.titleText);
            if (titleText == null) {
                id = R.id.titleText;
                break missingId;
            }

            // Every argument here is non-null because each lookup above breaks out on null,
            // matching the @NonNull fields.
            return new ActivityAboutPayLayoutBinding((LinearLayout) rootView, buffeMoneyText,
                    buffeNameText, couponRelative, binding_headerVeiw, payMonyeText, payText,
                    recyclerView, redBuffeImage, titleText);
        }
        // For a missing recyclerView, for example, the message reads Missing required view with
        // ID: followed by the resource name in package:id/recyclerView form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
