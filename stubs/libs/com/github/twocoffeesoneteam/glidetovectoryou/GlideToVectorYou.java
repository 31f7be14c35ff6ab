// Stand-in for GlideToVectorYou: init().with(context).load(uri, imageView) hands the image on to
// Glide (no SVG decoder of its own).
package com.github.twocoffeesoneteam.glidetovectoryou;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideToVectorYou {
    private Context context;

    private GlideToVectorYou() {}

    public static GlideToVectorYou init() {
        return new GlideToVectorYou();
    }

    public GlideToVectorYou with(Context context) {
        this.context = context;
        return this;
    }

    public void load(Uri uri, ImageView imageView) {
        Glide.with(context != null ? context : imageView.getContext()).load(uri).into(imageView);
    }
}
