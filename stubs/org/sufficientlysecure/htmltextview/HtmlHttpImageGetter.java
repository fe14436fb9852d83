/*
 * Stand-in for html-textview's HtmlHttpImageGetter, which no reachable registry serves. It answers
 * at once with an empty drawable, fetches the picture off the main thread and shows it in the
 * TextView when it arrives; a picture that cannot be fetched leaves the text as it is.
 */
package org.sufficientlysecure.htmltextview;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

public class HtmlHttpImageGetter implements Html.ImageGetter {

    private final TextView view;

    public HtmlHttpImageGetter(TextView view) {
        this.view = view;
    }

    @Override
    public Drawable getDrawable(final String source) {
        final LevelListDrawable holder = new LevelListDrawable();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(source).openStream()) {
                    final Drawable picture = Drawable.createFromStream(in, source);
                    if (picture == null) {
                        return;
                    }
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            picture.setBounds(0, 0, picture.getIntrinsicWidth(), picture.getIntrinsicHeight());
                            holder.addLevel(1, 1, picture);
                            holder.setBounds(picture.getBounds());
                            holder.setLevel(1);
                            view.setText(view.getText());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
        return holder;
    }
}
