/*
 * Binds one Product to a product list-item card. setProduct stores the product, sets dirty bit 0x1
 * and asks for a rebind, while invalidateAll sets bit 0x2 to force a full refresh. executeBindings
 * later reads and clears those bits under a lock. It then pulls the name, image URL and
 * description, plus the unit price and quantity of the first option, and writes them into five
 * views through binding adapters. The plus and minus icons, the add container and the inner linear
 * layout are located by id but never written here.
 */
package com.p97.ui.qsr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.qsr.BR;
import com.p97.ui.qsr.R;

public class ListitemQsrProductBindingImpl extends ListitemQsrProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps view ids to slots 6 to 9 of the bindings array; slots 0 to 5 hold the views that
        // get data and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.textview_minus, 7);
        sViewsWithIds.put(R.id.textview_plus, 8);
        sViewsWithIds.put(R.id.framelayout_add_container, 9);
    }

    public ListitemQsrProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the total slot count, indices 0 through 9, matching the highest slot used plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListitemQsrProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // react to; the casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.container.setTag(null);
        this.imageviewProductImage.setTag(null);
        this.textviewDescription.setTag(null);
        this.textviewQty.setTag(null);
        this.textviewTitle.setTag(null);
        this.tvPrice.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty so the first frame is bound even if no product is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any pending bit is replaced; either bit passes the
                // 0x3 mask in executeBindings and causes the same full write.
                mDirtyFlags = 0x2L;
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
        // Only BR.product is accepted; any other id returns false so the caller knows this layout
        // has no such variable.
        if (BR.product == variableId) {
            setProduct((com.p97.qsr.network.response.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.p97.qsr.network.response.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Setting the bit under the same lock that executeBindings uses keeps a concurrent
            // bind from losing this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setProduct arriving during the bind
            // raises a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // product
        com.p97.qsr.network.response.Product product = mProduct;
        // product.options[0] == null
        boolean productJavaLangObjectNull = false;
        // product.options[0].unitPrice
        double selectAmount = 0.0;
        // product.options[0]
        com.p97.qsr.network.response.Option productJavaUtilListOptionsIndex0 = null;
        // product.options[0].quantity
        int selectQuantity = 0;
        // price shown, 0 when there is no option
        double productJavaLangObjectNullSelectamount = 0.0;
        // productOptions
        java.util.List<com.p97.qsr.network.response.Option> productOptions = null;
        // productItemName
        String productItemName = null;
        // productImageUrl
        String productImageUrl = null;
        // quantity text, "0" when there is no option
        String productJavaLangObjectNullSelectquantity = null;
        // productDescription
        String productDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product every text stays null and the image gets a null URL, while
                // price and quantity fall back to 0 below.
                if (product != null) {
                    // read product.itemName
                    productItemName = product.getItemName();
                    // read product.imageUrl
                    productImageUrl = product.getImageUrl();
                    // read product.description
                    productDescription = product.getDescription();
                    // read product.options
                    productOptions = product.getOptions();
                }


            // Only the first option is read; when the lookup yields null, price and quantity
            // become 0.
            if(productOptions != null) {
                // read product.options[0]
                productJavaUtilListOptionsIndex0 = getFromList(productOptions, 0);
            }


                // read product.options[0] == null
                productJavaLangObjectNull = (productJavaUtilListOptionsIndex0) == (null);
                // Example: options[0] with unitPrice 2.5 and quantity 3 gives tvPrice 2.5 and
                // textviewQty "3"; with no option it gives 0.0 and "0".
                if(productJavaLangObjectNull) {
                        // read 0
                        selectAmount = 0;
                        // read 0
                        selectQuantity = 0;
                }
                else {
                        // read product.options[0].unitPrice
                        selectAmount = productJavaUtilListOptionsIndex0.getUnitPrice();
                        // read product.options[0].quantity
                        selectQuantity = productJavaUtilListOptionsIndex0.getQuantity();
                }

                // read (product.options[0] == null) ? (0) : (product.options[0].unitPrice)
                productJavaLangObjectNullSelectamount = (productJavaLangObjectNull) ? (0) : (selectAmount);


                // read Integer.toString((product.options[0] == null) ? (0) : (product.options[0].quantity))
                productJavaLangObjectNullSelectquantity = Integer.toString((productJavaLangObjectNull) ? (0) : (selectQuantity));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL and the raw double price go to project adapters, which do the loading
            // and formatting.
            com.p97.ui.qsr.QSRBindingAdapterKt.qsrImageUri(this.imageviewProductImage, productImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewDescription, productDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewQty, productJavaLangObjectNullSelectquantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTitle, productItemName);
            com.p97.ui.qsr.QSRBindingAdapterKt.formattedPrice(this.tvPrice, productJavaLangObjectNullSelectamount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
