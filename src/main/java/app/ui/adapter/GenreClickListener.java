/*
 * One click handler shared by four unrelated adapters, where the type code from the constructor
 * decides how adapter and data are cast and what a tap does. Type 0 opens a genre's full listing
 * by building a section model and navigating to the more screen. Type 1 opens a trending title's
 * detail screen. Type 2 hands the tap to a payment library adapter, and any other code marks a
 * shipping method row as selected. The adapter and data must match the type, because each branch
 * casts them without checking.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.home.genres.GenresDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.section.MoreSectionModel;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.stripe.android.paymentsheet.AddPaymentMethodsAdapter;
import com.stripe.android.view.ShippingMethodAdapter;

import java.util.Objects;

import analytics.AnalyticsTracker;

public final class GenreClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    /**
     * Holds a genre model or a trending item for types 0 and 1, and a payment or shipping view
     * holder for the others; a mismatch with type makes onClick throw ClassCastException.
     */
    public final Object data;

    public GenreClickListener(RecyclerView.Adapter adapter, Object data, int type) {

        this.type = type;
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                GenresAdapter ga = (GenresAdapter) this.adapter;
                GenresDataModel g = (GenresDataModel) this.data;

                MoreSectionModel moreData = new MoreSectionModel();
                moreData.setMain_type("genre");
                // The listing is requested by genre uuid, so uuid abc gives genremedia?genre=abc,
                // with all media types, an empty JSON filter object and no sort or date range.
                moreData.setEndpoint("genremedia?genre=" + g.getUuid());
                moreData.setMedia_type("all");
                moreData.setFilters("{}");
                moreData.setSort(null);
                moreData.setDate_range(null);

                Bundle b = new Bundle();
                b.putSerializable("section_model", moreData);

                // Analytics failures are swallowed so that the navigation below still happens.
                try {
                    Properties props = new Properties();
                    props.addAttribute("name", String.valueOf(g.getGenre()));
                    props.addAttribute("type", "genre");
                    props.addAttribute("ref_page", "activity_cinescore");
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(ga.context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Cinescore", props);
                } catch (Exception e) {
                }

                NavOptions opts = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_more, b, opts);
                break;
            }
            case 1: {
                TrendingAdapter trending = (TrendingAdapter) this.adapter;
                TrendingContentData tc = (TrendingContentData) this.data;

                Objects.requireNonNull(trending);
                // The item's media field goes to the detail screen as its endpoint, together with
                // the item's media type.
                String endpoint = tc.getMedia();
                String mediaType = tc.getMedia_type();

                // Navigation errors, such as the view having no navigation controller, are caught
                // and printed so the tap does not crash.
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("end_point", endpoint);
                    bundle.putString("media_type", mediaType);
                    NavOptions opts2 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                    androidx.navigation.Navigation.findNavController(v).navigate(R.id.nav_movie_detail, bundle, opts2);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                break;
            }
            case 2: {
                AddPaymentMethodsAdapter a = (AddPaymentMethodsAdapter) this.adapter;
                AddPaymentMethodsAdapter.AddPaymentMethodViewHolder vh = (AddPaymentMethodsAdapter.AddPaymentMethodViewHolder) this.data;
                // The payment adapter's static helper does the work, given this row's holder and
                // the clicked view.
                AddPaymentMethodsAdapter.d(a, vh, v);
                break;
            }
            default: {
                ShippingMethodAdapter sm = (ShippingMethodAdapter) this.adapter;
                ShippingMethodAdapter.ShippingMethodViewHolder smVh = (ShippingMethodAdapter.ShippingMethodViewHolder) this.data;
                // The holder's binding position is read at click time rather than captured at bind
                // time, so inserts or moves since binding are reflected.
                sm.setSelectedIndex$payments_core_release(smVh.getBindingAdapterPosition());
                break;
            }
        }
    }
}
