/*
 * Sizes and fills a banner, a card, a root layout and two images from the bannerAndTwoView
 * variable. Its data list supplies two beans, returnHeight turns each bean into a height, and the
 * first bean's properties list gives the two image URLs. Setting the variable (bit 0x2), a change
 * in the observed list (bit 0x1) or invalidateAll (bit 0x4) leads to executeBindings, which
 * rereads the whole chain; only 0x4 also attaches the click listeners. Clicks return through
 * _internalCallbackOnClick with source id 1 or 2 and pass the matching BannerInfo to onItemClick.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;

public class HomeBanner2View1BindingImpl extends HomeBanner2View1Binding implements com.lorridor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView firstImage;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView secondImage;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener secondImageClickListener;
    /**
     * Created once with source id 1 and attached to firstImage only on passes that carry bit 0x4.
     */
    @Nullable
    public final android.view.View.OnClickListener firstImageClickListener;

    public HomeBanner2View1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers five views: index 0 rootLayout, 1 firstImage, 2 secondImage, 3
        // cardView, 4 banner; the next constructor relies on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public HomeBanner2View1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared, slot 0 for the data list; the variable itself is plain
        // and reports changes through its setter.
        super(bindingComponent, root, 1
            , (com.lany.banner.BannerView) bindings[4]
            );
        // Clears the tag mapBindings used to find each view once the view is stored.
        this.banner.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstImage = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.firstImage.setTag(null);
        this.secondImage = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.secondImage.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[3];
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        secondImageClickListener = new com.lorridor.generated.callback.OnClickListener(this, 2);
        // Source ids 2 and 1 are what _internalCallbackOnClick receives to tell the second image's
        // click from the first's.
        firstImageClickListener = new com.lorridor.generated.callback.OnClickListener(this, 1);
        // Comes after the listener fields are assigned because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; 0x4 alone already forces a full reread plus
                // listener setup.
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
        // Only variable id 21 is accepted, the same id the setter below reports through
        // notifyPropertyChanged; any other id returns false.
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
            // The next pass fetches data from the new object and re-registers the slot-0 observer
            // on its list.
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
        // A fieldId 0 notification from the list sets bit 0x1 and asks for a rebind; other ids
        // return false.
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
            // The snapshot and reset happen together so bits set during binding survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrilin.modules.home.view.HomeBannerAndTwoView bannerAndTwoView = mBannerAndTwoView;
        java.lang.String bannerAndTwoViewDataProperties1ImageSrc = null;
        androidx.databinding.ObservableArrayList<com.belrilin.entity.home.HomeDoubleAndBannerBean> bannerAndTwoViewData = null;
        int bannerAndTwoViewDataLeftHeight = 0;
        int bannerAndTwoViewDataRightHeight = 0;
        java.util.List<com.lorridor.uicomoponent.business.bean.BannerInfo> bannerAndTwoViewDataLeftBeanProperties = null;
        java.lang.String bannerAndTwoViewDataProperties0ImageSrc = null;
        com.lorridor.uicomoponent.business.bean.BannerInfo bannerAndTwoViewDataLeftBeanProperties0 = null;
        com.lorridor.uicomoponent.business.bean.BannerInfo bannerAndTwoViewDataLeftBeanProperties1 = null;
        com.belrilin.entity.home.HomeDoubleAndBannerBean bannerAndTwoViewDataRightBean = null;
        com.belrilin.entity.home.HomeDoubleAndBannerBean bannerAndTwoViewDataLeftBean = null;

        // Any trigger bit passes this test, so even one bean change recomputes both heights and
        // both URLs.
        if ((dirtyFlags & 0x7L) != 0) {


            if (bannerAndTwoView != null) {
                // read bannerAndTwoView.data
                bannerAndTwoViewData = bannerAndTwoView.getData();
            }
            // Moves the slot-0 observer to the current list, or drops it when the list is null, so
            // edits to a replaced list no longer rebind.
            updateRegistration(0, bannerAndTwoViewData);


            // The list needs at least two items, because ArrayList.get throws
            // IndexOutOfBoundsException for index 1 on a shorter list.
            if (bannerAndTwoViewData != null) {
                // read bannerAndTwoViewData.get(1)
                bannerAndTwoViewDataRightBean = bannerAndTwoViewData.get(1);
                // read bannerAndTwoViewData.get(0)
                bannerAndTwoViewDataLeftBean = bannerAndTwoViewData.get(0);
            }
            // returnHeight receives null beans when the list is null; if bannerAndTwoView itself
            // is null, both heights stay 0.
            if (bannerAndTwoView != null) {
                // read bannerAndTwoView.returnHeight(bannerAndTwoViewDataLeftBean)
                bannerAndTwoViewDataLeftHeight = bannerAndTwoView.returnHeight(bannerAndTwoViewDataLeftBean);
                // read bannerAndTwoView.returnHeight(bannerAndTwoViewDataRightBean)
                bannerAndTwoViewDataRightHeight = bannerAndTwoView.returnHeight(bannerAndTwoViewDataRightBean);
            }


            // Only the first bean supplies image properties; the second bean is read just for its
            // height.
            if (bannerAndTwoViewDataLeftBean != null) {
                // read bannerAndTwoViewDataLeftBean.properties
                bannerAndTwoViewDataLeftBeanProperties = bannerAndTwoViewDataLeftBean.getProperties();
            }


            // The properties list also needs at least two entries for get(1).
            if (bannerAndTwoViewDataLeftBeanProperties != null) {
                // read bannerAndTwoViewDataLeftBeanProperties.get(1)
                bannerAndTwoViewDataLeftBeanProperties1 = bannerAndTwoViewDataLeftBeanProperties.get(1);
                // read bannerAndTwoViewDataLeftBeanProperties.get(0)
                bannerAndTwoViewDataLeftBeanProperties0 = bannerAndTwoViewDataLeftBeanProperties.get(0);
            }


            // A missing BannerInfo leaves its URL null, and loadImage is still called with that
            // null.
            if (bannerAndTwoViewDataLeftBeanProperties1 != null) {
                // read bannerAndTwoViewDataLeftBeanProperties1.imageSrc
                bannerAndTwoViewDataProperties1ImageSrc = bannerAndTwoViewDataLeftBeanProperties1.getImageSrc();
            }
            if (bannerAndTwoViewDataLeftBeanProperties0 != null) {
                // read bannerAndTwoViewDataLeftBeanProperties0.imageSrc
                bannerAndTwoViewDataProperties0ImageSrc = bannerAndTwoViewDataLeftBeanProperties0.getImageSrc();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with a left height of 200 and a right height of 300, banner and cardView
            // become 340 by 300, rootLayout 696 by 300, and both images 340 by 200.
            ViewLayoutHelper.setSize(this.banner, 340, bannerAndTwoViewDataRightHeight);
            ViewLayoutHelper.setSize(this.rootLayout, 696, bannerAndTwoViewDataRightHeight);
            ViewStateHelper.loadImage(this.firstImage, bannerAndTwoViewDataProperties0ImageSrc);
            ViewLayoutHelper.setSize(this.firstImage, 340, bannerAndTwoViewDataLeftHeight);
            ViewStateHelper.loadImage(this.secondImage, bannerAndTwoViewDataProperties1ImageSrc);
            ViewLayoutHelper.setSize(this.secondImage, 340, bannerAndTwoViewDataLeftHeight);
            ViewLayoutHelper.setSize(this.cardView, 340, bannerAndTwoViewDataRightHeight);
        }
        // The listener objects never change, so they are attached only on invalidateAll passes;
        // they read mBannerAndTwoView when clicked, not when attached.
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
        // bannerAndTwoView != null
        boolean bannerAndTwoViewJavaLangObjectNull = false;
        // bannerAndTwoView.data != null
        boolean bannerAndTwoViewDataJavaLangObjectNull = false;
        // bannerAndTwoViewDataLeftBean != null
        boolean bannerAndTwoViewDataLeftBeanJavaLangObjectNull = false;
        // bannerAndTwoViewDataLeftBeanProperties != null
        boolean bannerAndTwoViewDataLeftBeanPropertiesJavaLangObjectNull = false;
        // bannerAndTwoView.data
        androidx.databinding.ObservableArrayList<com.belrilin.entity.home.HomeDoubleAndBannerBean> bannerAndTwoViewData = null;
        // bannerAndTwoViewDataLeftBean
        com.belrilin.entity.home.HomeDoubleAndBannerBean bannerAndTwoViewDataLeftBean = null;
        // bannerAndTwoViewDataLeftBeanProperties
        java.util.List<com.lorridor.uicomoponent.business.bean.BannerInfo> bannerAndTwoViewDataLeftBeanProperties = null;



        // The first image walks variable, data list, item 0 and its properties, checking each link
        // for null; any null link makes the click do nothing.
        if (sourceId == 1) {
            // bannerAndTwoView != null
            bannerAndTwoViewJavaLangObjectNull = (bannerAndTwoView) != (null);
            if (bannerAndTwoViewJavaLangObjectNull) {


                // read bannerAndTwoView.data
                bannerAndTwoViewData = bannerAndTwoView.getData();

                // bannerAndTwoView.data != null
                bannerAndTwoViewDataJavaLangObjectNull = (bannerAndTwoViewData) != (null);
                if (bannerAndTwoViewDataJavaLangObjectNull) {


                    // read bannerAndTwoViewData.get(0)
                    bannerAndTwoViewDataLeftBean = bannerAndTwoViewData.get(0);

                    // bannerAndTwoViewDataLeftBean != null
                    bannerAndTwoViewDataLeftBeanJavaLangObjectNull = (bannerAndTwoViewDataLeftBean) != (null);
                    if (bannerAndTwoViewDataLeftBeanJavaLangObjectNull) {


                        // read bannerAndTwoViewDataLeftBean.properties
                        bannerAndTwoViewDataLeftBeanProperties = bannerAndTwoViewDataLeftBean.getProperties();

                        // bannerAndTwoViewDataLeftBeanProperties != null
                        bannerAndTwoViewDataLeftBeanPropertiesJavaLangObjectNull = (bannerAndTwoViewDataLeftBeanProperties) != (null);
                        if (bannerAndTwoViewDataLeftBeanPropertiesJavaLangObjectNull) {


                            // This is the BannerInfo whose imageSrc filled firstImage.
                            bannerAndTwoView.onItemClick(bannerAndTwoViewDataLeftBeanProperties.get(0));
                        }
                    }
                }
            }
        }
        else if (sourceId == 2) {
            // bannerAndTwoView != null
            bannerAndTwoViewJavaLangObjectNull = (bannerAndTwoView) != (null);
            // Source id 2 walks the same chain but ends at properties.get(1); ids other than 1 and
            // 2 do nothing.
            if (bannerAndTwoViewJavaLangObjectNull) {


                // read bannerAndTwoView.data
                bannerAndTwoViewData = bannerAndTwoView.getData();

                // bannerAndTwoView.data != null
                bannerAndTwoViewDataJavaLangObjectNull = (bannerAndTwoViewData) != (null);
                if (bannerAndTwoViewDataJavaLangObjectNull) {


                    // read bannerAndTwoViewData.get(0)
                    bannerAndTwoViewDataLeftBean = bannerAndTwoViewData.get(0);

                    // bannerAndTwoViewDataLeftBean != null
                    bannerAndTwoViewDataLeftBeanJavaLangObjectNull = (bannerAndTwoViewDataLeftBean) != (null);
                    if (bannerAndTwoViewDataLeftBeanJavaLangObjectNull) {


                        // read bannerAndTwoViewDataLeftBean.properties
                        bannerAndTwoViewDataLeftBeanProperties = bannerAndTwoViewDataLeftBean.getProperties();

                        // bannerAndTwoViewDataLeftBeanProperties != null
                        bannerAndTwoViewDataLeftBeanPropertiesJavaLangObjectNull = (bannerAndTwoViewDataLeftBeanProperties) != (null);
                        if (bannerAndTwoViewDataLeftBeanPropertiesJavaLangObjectNull) {


                            // This is the BannerInfo whose imageSrc filled secondImage.
                            bannerAndTwoView.onItemClick(bannerAndTwoViewDataLeftBeanProperties.get(1));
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
