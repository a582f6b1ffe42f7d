/*
 * Sizes and fills a banner, a card, a root layout and two images from the bannerAndTwoView
 * variable. Its data list gives a left bean at index 0 and a right bean at index 1, and
 * returnHeight turns each bean into a height. The right bean's properties list supplies both image
 * URLs and both click targets. Bit 0x2 from the setter, bit 0x1 from the observed list and bit 0x4
 * from invalidateAll all make executeBindings reread the chain; only 0x4 attaches click listeners,
 * which report back through _internalCallbackOnClick.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;

public class HomeBanner2ViewBindingImpl extends HomeBanner2ViewBinding implements com.lorridor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView firstImage;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView secondImage;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener secondImageClickListener;
    /**
     * Built once with source id 1 and bound to firstImage on passes that carry bit 0x4.
     */
    @Nullable
    public final android.view.View.OnClickListener firstImageClickListener;

    public HomeBanner2ViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views: index 0 rootLayout, 1 cardView, 2 banner, 3 firstImage,
        // 4 secondImage, an order the next constructor depends on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public HomeBanner2ViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable slot, slot 0, watches the data list; the variable reaches this
        // binding only through setBannerAndTwoView.
        super(bindingComponent, root, 1
            , (com.lany.banner.BannerView) bindings[2]
            );
        // Each tag mapBindings used to locate a view is cleared after the view is kept.
        this.banner.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.firstImage = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.firstImage.setTag(null);
        this.secondImage = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.secondImage.setTag(null);
        setRootTag(root);
        // listeners
        secondImageClickListener = new com.lorridor.generated.callback.OnClickListener(this, 2);
        // The ids 1 and 2 given to these listeners are the sourceId values
        // _internalCallbackOnClick switches on.
        firstImageClickListener = new com.lorridor.generated.callback.OnClickListener(this, 1);
        // Placed after the listener fields are set, since the first rebind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x4 by itself passes both tests in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 21 is the only id handled; it matches the id notified by the setter, and
        // anything else returns false.
        if (21 == variableId) {
            setBannerAndTwoView((com.belrilin.modules.home.view.HomeBannerAndTwoView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerAndTwoView(@Nullable com.belrilin.modules.home.view.HomeBannerAndTwoView BannerAndTwoView) {
        this.mBannerAndTwoView = BannerAndTwoView;
        synchronized(this) {
            // Forces the next pass to read data from the new object and move the slot-0 observer
            // onto its list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataChanged((androidx.databinding.ObservableArrayList<com.belrilin.entity.home.HomeDoubleAndBannerBean>) object, fieldId);
        }
        return false;
    }
    private boolean onDataChanged(androidx.databinding.ObservableArrayList<com.belrilin.entity.home.HomeDoubleAndBannerBean> Data, int fieldId) {
        // Only fieldId 0 marks the list dirty and requests a rebind; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen under one lock, so a bit set while binding runs waits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrilin.modules.home.view.HomeBannerAndTwoView bannerAndTwoView = mBannerAndTwoView;
        java.lang.String bannerAndTwoViewDataProperties0ImageSrc = null;
        java.lang.String bannerAndTwoViewDataProperties1ImageSrc = null;
        int bannerAndTwoViewDataLeftHeight = 0;
        int bannerAndTwoViewDataRightHeight = 0;
        java.util.List<com.lorridor.uicomoponent.business.bean.BannerInfo> bannerAndTwoViewDataRightBeanProperties = null;
        com.lorridor.uicomoponent.business.bean.BannerInfo bannerAndTwoViewDataRightBeanProperties1 = null;
        com.lorridor.uicomoponent.business.bean.BannerInfo bannerAndTwoViewDataRightBeanProperties0 = null;
        com.belrilin.entity.home.HomeDoubleAndBannerBean bannerAndTwoViewDataRightBean = null;
        com.belrilin.entity.home.HomeDoubleAndBannerBean bannerAndTwoViewDataLeftBean = null;
        androidx.databinding.ObservableArrayList<com.belrilin.entity.home.HomeDoubleAndBannerBean> bannerAndTwoViewData = null;

        // Every trigger falls inside 0x7, so a single list change recomputes both heights and both
        // image URLs.
        if ((dirtyFlags & 0x7L) != 0) {


            if (bannerAndTwoView != null) {
                // read bannerAndTwoView.data
                bannerAndTwoViewData = bannerAndTwoView.getData();
            }
            // Points the slot-0 observer at the current list, or removes it when the list is null.
            updateRegistration(0, bannerAndTwoViewData);


            // The list must hold at least two items; a shorter one makes get(1) throw
            // IndexOutOfBoundsException.
            if (bannerAndTwoViewData != null) {
                // read bannerAndTwoViewData.get(0)
                bannerAndTwoViewDataLeftBean = bannerAndTwoViewData.get(0);
                // read bannerAndTwoViewData.get(1)
                bannerAndTwoViewDataRightBean = bannerAndTwoViewData.get(1);
            }
            // Null beans still reach returnHeight when the list is null; with no bannerAndTwoView,
            // both heights remain 0.
            if (bannerAndTwoView != null) {
                // read bannerAndTwoView.returnHeight(bannerAndTwoViewDataLeftBean)
                bannerAndTwoViewDataLeftHeight = bannerAndTwoView.returnHeight(bannerAndTwoViewDataLeftBean);
                // read bannerAndTwoView.returnHeight(bannerAndTwoViewDataRightBean)
                bannerAndTwoViewDataRightHeight = bannerAndTwoView.returnHeight(bannerAndTwoViewDataRightBean);
            }


            // Only the right bean is asked for properties; the left bean contributes only its
            // height.
            if (bannerAndTwoViewDataRightBean != null) {
                // read bannerAndTwoViewDataRightBean.properties
                bannerAndTwoViewDataRightBeanProperties = bannerAndTwoViewDataRightBean.getProperties();
            }


            // Two entries are required here as well, or get(1) throws.
            if (bannerAndTwoViewDataRightBeanProperties != null) {
                // read bannerAndTwoViewDataRightBeanProperties.get(0)
                bannerAndTwoViewDataRightBeanProperties0 = bannerAndTwoViewDataRightBeanProperties.get(0);
                // read bannerAndTwoViewDataRightBeanProperties.get(1)
                bannerAndTwoViewDataRightBeanProperties1 = bannerAndTwoViewDataRightBeanProperties.get(1);
            }


            // A null BannerInfo leaves its URL null, and loadImage is called with that null.
            if (bannerAndTwoViewDataRightBeanProperties0 != null) {
                // read bannerAndTwoViewDataRightBeanProperties0.imageSrc
                bannerAndTwoViewDataProperties0ImageSrc = bannerAndTwoViewDataRightBeanProperties0.getImageSrc();
            }
            // Same rule for the second image's URL.
            if (bannerAndTwoViewDataRightBeanProperties1 != null) {
                // read bannerAndTwoViewDataRightBeanProperties1.imageSrc
                bannerAndTwoViewDataProperties1ImageSrc = bannerAndTwoViewDataRightBeanProperties1.getImageSrc();
            }
        }
        // Example: a left height of 150 and a right height of 250 give banner and cardView 340 by
        // 150, rootLayout 696 by 150, and both images 340 by 250.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewLayoutHelper.setSize(this.banner, 340, bannerAndTwoViewDataLeftHeight);
            ViewLayoutHelper.setSize(this.rootLayout, 696, bannerAndTwoViewDataLeftHeight);
            ViewLayoutHelper.setSize(this.cardView, 340, bannerAndTwoViewDataLeftHeight);
            ViewStateHelper.loadImage(this.firstImage, bannerAndTwoViewDataProperties0ImageSrc);
            ViewLayoutHelper.setSize(this.firstImage, 340, bannerAndTwoViewDataRightHeight);
            ViewStateHelper.loadImage(this.secondImage, bannerAndTwoViewDataProperties1ImageSrc);
            ViewLayoutHelper.setSize(this.secondImage, 340, bannerAndTwoViewDataRightHeight);
        }
        // The listeners are fixed objects that read mBannerAndTwoView at click time, so they are
        // attached only on invalidateAll passes.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewClickBinder.setOnClick(this.firstImage, firstImageClickListener);
            ViewClickBinder.setOnClick(this.secondImage, secondImageClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // bannerAndTwoView
        com.belrilin.modules.home.view.HomeBannerAndTwoView bannerAndTwoView = mBannerAndTwoView;
        // bannerAndTwoViewDataRightBeanProperties != null
        boolean bannerAndTwoViewDataRightBeanPropertiesJavaLangObjectNull = false;
        // bannerAndTwoViewDataRightBean != null
        boolean bannerAndTwoViewDataRightBeanJavaLangObjectNull = false;
        // bannerAndTwoViewData != null
        boolean bannerAndTwoViewDataJavaLangObjectNull = false;
        // bannerAndTwoView != null
        boolean bannerAndTwoViewJavaLangObjectNull = false;
        // bannerAndTwoViewDataRightBeanProperties
        java.util.List<com.lorridor.uicomoponent.business.bean.BannerInfo> bannerAndTwoViewDataRightBeanProperties = null;
        // bannerAndTwoViewDataRightBean
        com.belrilin.entity.home.HomeDoubleAndBannerBean bannerAndTwoViewDataRightBean = null;
        // bannerAndTwoViewData
        androidx.databinding.ObservableArrayList<com.belrilin.entity.home.HomeDoubleAndBannerBean> bannerAndTwoViewData = null;



        // The first image follows variable, data list, item 1 and its properties, with a null
        // check at each step; a null anywhere ends the click silently.
        if (sourceId == 1) {
            // bannerAndTwoView != null
            bannerAndTwoViewJavaLangObjectNull = (bannerAndTwoView) != (null);
            if (bannerAndTwoViewJavaLangObjectNull) {


                // read bannerAndTwoView.data
                bannerAndTwoViewData = bannerAndTwoView.getData();

                // bannerAndTwoView.data != null
                bannerAndTwoViewDataJavaLangObjectNull = (bannerAndTwoViewData) != (null);
                if (bannerAndTwoViewDataJavaLangObjectNull) {


                    // read bannerAndTwoViewData.get(1)
                    bannerAndTwoViewDataRightBean = bannerAndTwoViewData.get(1);

                    // bannerAndTwoViewDataRightBean != null
                    bannerAndTwoViewDataRightBeanJavaLangObjectNull = (bannerAndTwoViewDataRightBean) != (null);
                    if (bannerAndTwoViewDataRightBeanJavaLangObjectNull) {


                        // read bannerAndTwoViewDataRightBean.properties
                        bannerAndTwoViewDataRightBeanProperties = bannerAndTwoViewDataRightBean.getProperties();

                        // bannerAndTwoViewDataRightBeanProperties != null
                        bannerAndTwoViewDataRightBeanPropertiesJavaLangObjectNull = (bannerAndTwoViewDataRightBeanProperties) != (null);
                        if (bannerAndTwoViewDataRightBeanPropertiesJavaLangObjectNull) {


                            // Passes the BannerInfo whose imageSrc was loaded into firstImage.
                            bannerAndTwoView.onItemClick(bannerAndTwoViewDataRightBeanProperties.get(0));
                        }
                    }
                }
            }
        }
        else if (sourceId == 2) {
            // bannerAndTwoView != null
            bannerAndTwoViewJavaLangObjectNull = (bannerAndTwoView) != (null);
            // Source id 2 repeats the walk but ends at properties.get(1); any other sourceId is
            // ignored.
            if (bannerAndTwoViewJavaLangObjectNull) {


                // read bannerAndTwoView.data
                bannerAndTwoViewData = bannerAndTwoView.getData();

                // bannerAndTwoView.data != null
                bannerAndTwoViewDataJavaLangObjectNull = (bannerAndTwoViewData) != (null);
                if (bannerAndTwoViewDataJavaLangObjectNull) {


                    // read bannerAndTwoViewData.get(1)
                    bannerAndTwoViewDataRightBean = bannerAndTwoViewData.get(1);

                    // bannerAndTwoViewDataRightBean != null
                    bannerAndTwoViewDataRightBeanJavaLangObjectNull = (bannerAndTwoViewDataRightBean) != (null);
                    if (bannerAndTwoViewDataRightBeanJavaLangObjectNull) {


                        // read bannerAndTwoViewDataRightBean.properties
                        bannerAndTwoViewDataRightBeanProperties = bannerAndTwoViewDataRightBean.getProperties();

                        // bannerAndTwoViewDataRightBeanProperties != null
                        bannerAndTwoViewDataRightBeanPropertiesJavaLangObjectNull = (bannerAndTwoViewDataRightBeanProperties) != (null);
                        if (bannerAndTwoViewDataRightBeanPropertiesJavaLangObjectNull) {


                            // Passes the BannerInfo whose imageSrc was loaded into secondImage.
                            bannerAndTwoView.onItemClick(bannerAndTwoViewDataRightBeanProperties.get(1));
                        }
                    }
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerAndTwoView.data
        flag 1 (0x2L): bannerAndTwoView
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
