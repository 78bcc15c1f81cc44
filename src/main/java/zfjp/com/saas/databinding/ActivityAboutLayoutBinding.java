/*
 * Typed holder for the views of the about screen layout, built either by inflating that layout or
 * by binding a root that is already inflated. Inflation never attaches inside the inflater; it
 * adds the root to the parent afterwards when asked, then hands it to bind. bind looks up each
 * required id under the root and wraps the header include in its own binding. It either returns a
 * fully filled instance or throws, naming the first id it could not find.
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

public final class ActivityAboutLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cel2Text;

    @NonNull
    public final TextView celText;

    /**
     * Nested binding for the included header rather than a bare view, so its children are reached
     * through it.
     */
    @NonNull
    public final HeaderViewLayoutBinding headerVeiw;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView rightsText;

    @NonNull
    public final TextView versionsText;

    private ActivityAboutLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView cel2Text,
            @NonNull TextView celText, @NonNull HeaderViewLayoutBinding headerVeiw,
            @NonNull ImageView logo, @NonNull TextView rightsText, @NonNull TextView versionsText) {
        this.rootView = rootView;
        this.cel2Text = cel2Text;
        this.celText = celText;
        this.headerVeiw = headerVeiw;
        this.logo = logo;
        this.rightsText = rightsText;
        this.versionsText = versionsText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets it supply layout params while the root is
        // added by hand below; attachToParent true requires a non-null parent, since addView is
        // called on it directly.
        View root = inflater.inflate(R.layout.activity_about_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup stores its id and breaks out of this labelled block, skipping
        // construction and falling through to the throw; lookups run in the order written, so only
        // the first missing view is reported.
        missingId: {
            TextView cel2Text = rootView.findViewById(R.id.cel2Text);
            if (cel2Text == null) {
                id = R.id.cel2Text;
                break missingId;
            }

            TextView celText = rootView.findViewById(R.id.celText);
            if (celText == null) {
                id = R.id.celText;
                break missingId;
            }

            View headerVeiw = rootView.findViewById(R.id.headerVeiw);
            if (headerVeiw == null) {
                id = R.id.headerVeiw;
                break missingId;
            }
            HeaderViewLayoutBinding binding_headerVeiw = HeaderViewLayoutBinding.bind(headerVeiw);

            ImageView logo = rootView.findViewById(R.id.logo);
            if (logo == null) {
                id = R.id.logo;
                break missingId;
            }

            TextView rightsText = rootView.findViewById(R.id.rightsText);
            if (rightsText == null) {
                id = R.id.rightsText;
                break missingId;
            }

            TextView versionsText = rootView.findViewById(R.id.versionsText);
            if (versionsText == null) {
                id = R.id.versionsText;
                break missingId;
            }

            // The root is cast to RelativeLayout, so binding a root of another type throws
            // ClassCastException.
            return new ActivityAboutLayoutBinding((RelativeLayout) rootView, cel2Text, celText,
                    binding_headerVeiw, logo, rightsText, versionsText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
