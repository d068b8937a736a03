/*
 * Supplies a grid or list with square image cells whose pictures are fetched from a fixed table of
 * URLs. The view asks getCount for the number of cells, then calls getView for each visible
 * position. getView reuses or creates an ImageView and hands it to Picasso with the URL from
 * getItem. The picture then loads asynchronously into that view.
 */
package ixvelia.leo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

public class ImageAdapter extends BaseAdapter {


    /**
     * Image URLs indexed by adapter position. getItem reads this array directly, so any position
     * outside 0 to length minus 1 throws ArrayIndexOutOfBoundsException. Being public static, it
     * is shared by every adapter instance.
     */
    public static String[] mThumbIds = {
            "http://images.example/lion/1.jpg",
            "http://images.example/lion/2.jpg",
            "http://images.example/lion/3.jpg",
            "http://images.example/lion/4.jpg",
            "http://images.example/lion/5.jpg",
            "http://images.example/lion/7.jpg",
            "http://images.example/lion/8.jpg",
            "http://images.example/lion/9.jpg",
            "http://images.example/lion/10.jpg",
            "http://images.example/lion/11.jpg",
            "http://images.example/lion/12.jpg",
            "http://images.example/lion/13.jpg",
           "http://images.example/lion/14.jpg",
           "http://images.example/lion/15.jpg",
           "http://images.example/lion/16.jpg",
           "http://images.example/lion/17.jpg",
           "http://images.example/lion/18.jpg",
           "http://images.example/lion/19.jpg",
           "http://images.example/lion/20.jpg",
           "http://images.example/lion/21.jpg",
           "http://images.example/lion/22.jpg",
           "http://images.example/lion/23.jpg",
           "http://images.example/lion/24.jpg",
           "http://images.example/lion/25.jpg",
           "http://images.example/lion/26.jpg",
           "http://images.example/lion/27.jpg",
           "http://images.example/lion/28.jpg",
           "http://images.example/lion/29.jpg",
           "http://images.example/lion/30.jpg",
           "http://images.example/lion/31.jpg",
           "http://images.example/lion/32.jpg",
           "http://images.example/lion/33.jpg",
           "http://images.example/lion/34.jpg",
           "http://images.example/lion/35.jpg",
           "http://images.example/lion/36.jpg",
           "http://images.example/lion/37.jpg",
           "http://images.example/lion/38.jpg",
           "http://images.example/lion/39.jpg",
           "http://images.example/lion/40.jpg",
           "http://images.example/lion/41.jpg",
           "http://images.example/lion/42.jpg",
           "http://images.example/lion/43.jpg",
           "http://images.example/lion/44.jpg",
           "http://images.example/lion/45.jpg",
           "http://images.example/lion/46.jpg",
           "http://images.example/lion/47.jpg",
           "http://images.example/lion/48.jpg",
           "http://images.example/lion/49.jpg",
           "http://images.example/lion/50.jpg",
           "http://images.example/lion/51.jpg",
           "http://images.example/lion/52.jpg",
           "http://images.example/lion/53.jpg",
            "http://images.example/lion/54.jpg"
    };

    /**
     * Cell count returned by getCount. It is set by hand to match the 53 entries in mThumbIds
     * rather than read from the array. A larger value makes getView index past the end and throw,
     * while a smaller one leaves the last URLs unshown.
     */
    int imageTotal = 53;

    /**
     * Used both to create new ImageViews and to obtain the Picasso instance.
     */
    private Context mContext;

    public ImageAdapter(Context c) {
        mContext = c;
    }

    public int getCount() {
        return imageTotal;
    }

    @Override
    public String getItem(int position) {
        return mThumbIds[position];
    }

    public long getItemId(int position) {
        return 0;
    }


    public View getView(int position, View convertView, ViewGroup parent) {

        ImageView imageView;

        // A new view is built only when the parent has none to recycle. A recycled view keeps the
        // size and scale type it was created with, so they are not set again.
        if (convertView == null) {
            imageView = new ImageView(mContext);
            // 220 by 220 pixels, using AbsListView parameters because the parent is a list or grid
            // view.
            imageView.setLayoutParams(new AbsListView.LayoutParams(220, 220));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            // A recycled view may still show the image from its previous position. Picasso's
            // into() cancels any earlier request for this view and shows the placeholder until the
            // new image arrives. fit() also waits until the view is measured before resizing.
            imageView = (ImageView) convertView;
        }


        // Images are not written to the disk cache
        Picasso.with(mContext)
                .load(getItem(position))
                .networkPolicy(NetworkPolicy.NO_STORE)
                .placeholder(R.drawable.loader)
                .fit()
                .centerCrop()
                .into(imageView);

        return imageView;
    }

}
