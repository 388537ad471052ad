/*
 * Full-screen picture viewer driven by the static ImageBrowser set up before launch. onCreate
 * reads ImageBrowser.current, applies its options to the buttons and indicator, and builds a pager
 * whose pages each load one picture with Glide. Page changes update the "n/total" text and are
 * forwarded to the browser's page listener. The save button copies the current picture's original
 * file into the save folder and passes it to MediaSaver, unless the browser's save listener takes
 * over. Click, long-click and progress hooks are read from the same browser object.
 */
package com.sellenix.hotel.ui.preview;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.common.library.utils.ToastUtils;
import com.sellenix.hotel.bean.ImageInfo;
import com.sellenix.hotel.databinding.ShItemPhotoviewBinding;
import com.sellenix.hotel.databinding.ShLayoutPreviewBinding;
import com.sellenix.hotel.devDownload.MediaSaver;
import com.sellenix.hotel.widget.ImageBrowser;

import java.io.File;
import java.io.IOException;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import storage.PathProvider;

/**
 * The big-image browser's screen (ImageBrowser.show): the pictures in a pager opened at the chosen
 * one, "n/total" above them, a close button, and a save button that puts the shown picture into the
 * gallery.
 */
public class ImagePreviewActivity extends AppCompatActivity {
    /**
     * Held for the activity's lifetime; every later callback reads its list and listeners from
     * here.
     */
    private ImageBrowser browser;
    private ShLayoutPreviewBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        browser = ImageBrowser.current;
        // With nothing to show the screen closes at once; finish() may then run with browser null,
        // which the override checks.
        if (browser == null || browser.imageInfoList.isEmpty()) {
            finish();
            return;
        }
        binding = ShLayoutPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.showOriginButton.setVisibility(View.GONE);
        // A resource id of 0 keeps the icon from the layout.
        if (browser.backButtonRes != 0) binding.closeButton.setImageResource(browser.backButtonRes);
        binding.closeButton.setOnClickListener(v -> finish());
        binding.downloadButton.setVisibility(browser.showSaveButton ? View.VISIBLE : View.GONE);
        if (browser.saveButtonRes != 0) binding.downloadButton.setImageResource(browser.saveButtonRes);
        binding.downloadButton.setOnClickListener(this::onSaveClick);
        // The indicator stays hidden for a single picture even when showIndicator is set.
        binding.indicatorText.setVisibility(browser.showIndicator && browser.imageInfoList.size() > 1 ? View.VISIBLE : View.GONE);

        binding.viewPager.setAdapter(new PicturesAdapter());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (browser.onPageChangeListener != null) {
                    browser.onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
                if (browser.onPageChangeListener != null) browser.onPageChangeListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (browser.onPageChangeListener != null) browser.onPageChangeListener.onPageScrollStateChanged(state);
            }
        });
        // Clamps the requested start: position 5 with 3 pictures opens at 2, and -1 opens at 0.
        int position = Math.max(0, Math.min(browser.position, browser.imageInfoList.size() - 1));
        binding.viewPager.setCurrentItem(position, false);
        // Set by hand because moving a fresh pager to position 0 fires no onPageSelected, which
        // would leave the text empty.
        showIndicator(position);
    }

    private void showIndicator(int position) {
        // position is zero-based, so the third picture of five reads "3/5".
        binding.indicatorText.setText((position + 1) + "/" + browser.imageInfoList.size());
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition works when called right after finish, which is why it follows
        // super.finish(); 0, 0 removes the exit animation.
        if (browser != null && !browser.exitAnimationEnabled) overridePendingTransition(0, 0);
    }

    private void onSaveClick(View view) {
        int position = binding.viewPager.getCurrentItem();
        // The save listener is always told first; if it intercepts, the default download is
        // skipped.
        if (browser.onSaveListener != null) {
            browser.onSaveListener.onSave(this, view, position);
            if (browser.onSaveListener.shouldInterceptSave()) return;
        }
        String url = browser.imageInfoList.get(position).getOriginUrl();
        // asFile hands back the downloaded file from Glide's cache, which is copied rather than
        // moved so the cache keeps its entry.
        Glide.with(this).asFile().load(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                // Keeps the part after the last '/', so a url ending in /photos/a.jpg gives a.jpg;
                // with no '/', lastIndexOf is -1 and the whole url is used.
                String name = url.substring(url.lastIndexOf('/') + 1);
                // The millisecond timestamp prefix keeps repeated saves of the same picture from
                // overwriting each other.
                File saved = new File(PathProvider.getSaveDir(ImagePreviewActivity.this), System.currentTimeMillis() + "_" + name);
                try (InputStream in = new FileInputStream(resource); OutputStream out = new FileOutputStream(saved)) {
                    byte[] buffer = new byte[8192];
                    // Copies in 8 KB chunks until read returns -1 at end of file;
                    // try-with-resources closes both streams even on error.
                    for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                } catch (IOException e) {
                    // On a copy failure the gallery step is skipped.
                    ToastUtils.showToast("保存失败");
                    return;
                }
                MediaSaver.getInstance().saveImage(ImagePreviewActivity.this, saved);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ToastUtils.showToast("保存失败");
            }

            // The file is not kept in any view, so there is nothing to release.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Builds pages from the browser's list on demand and hands their root views back to the pager.
     */
    private class PicturesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return browser.imageInfoList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page's root view itself as the key, so an identity check
            // is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ShItemPhotoviewBinding page = ShItemPhotoviewBinding.inflate(getLayoutInflater(), container, false);
            ImageInfo info = browser.imageInfoList.get(position);
            String url = info.getBigImageUrl();
            // The choice is by file suffix, case-insensitive, so ".GIF" counts; a null url counts
            // as not a GIF.
            boolean gif = url != null && url.toLowerCase().endsWith(".gif");
            ImageView image = gif ? page.gifView : page.photoView;
            (gif ? page.photoView : page.gifView).setVisibility(View.GONE);
            image.setOnClickListener(v -> {
                // A click listener returning true keeps the viewer open; no listener, or false,
                // closes it.
                if (browser.onClickListener == null || !browser.onClickListener.onClick(ImagePreviewActivity.this, v, position)) {
                    finish();
                }
            });
            image.setOnLongClickListener(v -> {
                if (browser.onLongClickListener != null) browser.onLongClickListener.onLongClick(ImagePreviewActivity.this, v, position);
                // The long press is always consumed, even with no listener set.
                return true;
            });
            View progress = page.progressView;
            // With a custom progress layout the built-in one is hidden, and the custom one is
            // added to the page and reported at 0.
            if (browser.progressLayoutId != 0) {
                page.progressView.setVisibility(View.GONE);
                progress = LayoutInflater.from(container.getContext()).inflate(browser.progressLayoutId, page.getRoot(), false);
                page.getRoot().addView(progress);
                if (browser.onProgressListener != null) browser.onProgressListener.onProgress(progress, 0);
            }
            // A final copy is needed because the listener below captures it while progress is
            // reassigned above.
            final View progressView = progress;
            Glide.with(ImagePreviewActivity.this).load(url).error(browser.errorImageRes)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            loaded(progressView);
                            // Returning false in both callbacks lets Glide still draw the loaded
                            // picture or the error image into the view.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            loaded(progressView);
                            return false;
                        }
                    })
                    .into(image);
            container.addView(page.getRoot());
            return page.getRoot();
        }

        private void loaded(View progressView) {
            // Progress 100 and onFinish are reported only for the custom layout, matching the 0
            // reported when it was added; the progress view is hidden either way.
            if (browser.onProgressListener != null && browser.progressLayoutId != 0) {
                browser.onProgressListener.onProgress(progressView, 100);
                browser.onProgressListener.onFinish(progressView);
            }
            progressView.setVisibility(View.GONE);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same root view that instantiateItem added.
            container.removeView((View) object);
        }
    }
}
