/*
 * Carries one cart interaction as a plain value: a type code from the four TYPE_ constants, plus
 * whichever of quantity, check flag, two index positions, remark and cart id that kind of event
 * needs. Each constructor fills only its own subset, so the other fields keep Java defaults of 0,
 * false or null. A reader should therefore look at type before trusting any other field.
 */
package com.belrilin.modules.zy.entity;

public class CartEventEntity {
    public static final int TYPE_CHECK_CHILD = 1;
    public static final int TYPE_CHECK_PARENT = 2;
    public static final int TYPE_NUM_CHANGE = 3;
    public static final int TYPE_RESET_IGNORE = 4;

    private int type;
    private int num;
    private boolean isCheck;
    private int childIndex;
    private int parentIndex;
    private String remark;
    private int cartId;

    /**
     * Sets only type, isCheck and parentIndex, so childIndex stays 0; that looks the same as a
     * real position 0, and only type tells whether the field means anything.
     */
    public CartEventEntity(int type, boolean isCheck, int parentIndex) {
        this.type = type;
        this.isCheck = isCheck;
        this.parentIndex = parentIndex;
    }

    public CartEventEntity(int type, boolean isCheck, int childIndex, int parentIndex) {
        this.type = type;
        this.isCheck = isCheck;
        this.childIndex = childIndex;
        this.parentIndex = parentIndex;
    }

    public CartEventEntity(int type, int num, int childIndex, int parentIndex, int cartId) {
        this.type = type;
        this.num = num;
        this.childIndex = childIndex;
        this.parentIndex = parentIndex;
        this.cartId = cartId;
    }

    /**
     * Sets only remark and cartId, leaving type at 0, which matches none of the TYPE_ constants,
     * and leaving num at 0.
     */
    public CartEventEntity(String remark, int cartId) {
        this.remark = remark;
        this.cartId = cartId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getChildIndex() {
        return childIndex;
    }

    public void setChildIndex(int childIndex) {
        this.childIndex = childIndex;
    }

    public int getParentIndex() {
        return parentIndex;
    }

    public void setParentIndex(int parentIndex) {
        this.parentIndex = parentIndex;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getCartId() {
        return cartId;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }
}
