/*
 * Typed holder for the four views of the completion layout: two text views and two images, with no
 * included header. inflate builds the layout without attaching inside the inflater and then calls
 * bind. bind finds each view by id under the root and either returns the instance or throws a
 * NullPointerException naming the first id it could not resolve.
 */
package zfjp.com.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zfjp.com.saas.R;

public final class ActivityApplyAccomplishLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView accelerate;

    @NonNull
    public final TextView accomplishText;

    @NonNull
    public final ImageView adImage;

    @NonNull
    public final ImageView payAccomplishImage;

    /**
     * Private, so instances come only from bind, which has already checked every view for null.
     */
    private ActivityApplyAccomplishLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView accelerate, @NonNull TextView accomplishText,
            @NonNull ImageView adImage, @NonNull ImageView payAccomplishImage) {
        this.rootView = rootView;
        this.accelerate = accelerate;
        this.accomplishText = accomplishText;
        this.adImage = adImage;
        this.payAccomplishImage = payAccomplishImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApplyAccomplishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApplyAccomplishLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still given to the inflater so the root gets matching layout params, even
        // though attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_apply_accomplish_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApplyAccomplishLayoutBinding bind(@NonNull View rootView) {
        int id;
        // With four lookups, a layout missing both adImage and payAccomplishImage reports only
        // adImage, since the block is left at the first null.
        missingId: {
            TextView accelerate = rootView.findViewById(R.id.accelerate);
            if (accelerate == null) {
                id = R.id.accelerate;
                break missingId;
            }

            TextView accomplishText = rootView.findViewById(R.id.accomplishText);
            if (accomplishText == null) {
                id = R.id.accomplishText;
                break missingId;
            }

            ImageView adImage = rootView.findViewById(R.id.adImage);
            if (adImage == null) {
                id = R.id.adImage;
                break missingId;
            }

            ImageView payAccomplishImage = rootView.findViewById(R.id.payAccomplishImage);
            if (payAccomplishImage == null) {
                id = R.id.payAccomplishImage;
                break missingId;
            }

            return new ActivityApplyAccomplishLayoutBinding((RelativeLayout) rootView, accelerate,
                    accomplishText, adImage, payAccomplishImage);
        }
        // getResourceName turns the numeric id into a readable package:id/name string for the
        // error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
