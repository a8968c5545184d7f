/*
 * Wraps a protobuf card content message in a mutable copy: the constructor reads the scalar
 * fields, the more button and the bottom-button and item lists, and every field can then be
 * replaced through setters. The original message is kept untouched and returned by
 * getReadonlyCard, so callers can compare edited values with the source. Empty source lists are
 * left as null, which the count and index accessors treat as having no items.
 */
package com.iflytek.depend.common.assist.blc.entity;

import com.inputmethod.common.pb.CardCommonProtos$ButtonItem;
import com.inputmethod.common.pb.CardCommonProtos$CardContent;
import com.inputmethod.common.pb.CardCommonProtos$CardItem;

import java.util.ArrayList;
import java.util.List;

public class CardContentWrapper {
    private String cardId;
    private String biz;
    private String layout;
    private String cardTitle;
    private boolean needSecondRequest; // 是否需要二次拉取
    private int corICon; // 角标icon
    private CardCommonProtos$ButtonItem moreBtn; // 更多按钮
    private List<CardCommonProtos$ButtonItem> bottomBtns;
    private List<CardCommonProtos$CardItem> items;
    /**
     * Always the message passed to the constructor, even null; no setter replaces it, so edits
     * through other setters never reach it.
     */
    private CardCommonProtos$CardContent readonlyCard;

    /**
     * With a null card every field keeps its default: strings and lists null, booleans false, the
     * icon 0.
     */
    public CardContentWrapper(CardCommonProtos$CardContent originCard) {
        readonlyCard = originCard;
        if (originCard != null) {
            cardId = originCard.getCardId();
            biz = originCard.getBiz();
            layout = originCard.getLayout();
            cardTitle = originCard.getCardTitle();
            needSecondRequest = originCard.getNeedSecondRequest();
            corICon = originCard.getCorIcon();
            moreBtn = originCard.getMoreBtn();
            List<CardCommonProtos$ButtonItem> originBottomList = originCard.getBottomBtnsList();
            // Only non-empty lists are copied, so a card with zero bottom buttons leaves
            // bottomBtns null rather than an empty list.
            if (originBottomList != null && originBottomList.size() > 0) {
                // Copies the element references into a new list sized to the source, so the
                // wrapper's list can be added to or cleared without touching the list returned by
                // the original card.
                bottomBtns = new ArrayList<CardCommonProtos$ButtonItem>(originBottomList.size());
                for (CardCommonProtos$ButtonItem btn : originBottomList) {
                    bottomBtns.add(btn);
                }
            }
            // Handled like the bottom buttons: no items leaves the field null.
            List<CardCommonProtos$CardItem> originItemList = originCard.getItemsList();
            if (originItemList != null && originItemList.size() > 0) {
                items = new ArrayList<CardCommonProtos$CardItem>(originItemList.size());
                for (CardCommonProtos$CardItem item : originItemList) {
                    items.add(item);
                }
            }
        }
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getBiz() {
        return biz;
    }

    public void setBiz(String biz) {
        this.biz = biz;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public boolean getNeedSecondRequest() {
        return needSecondRequest;
    }

    public void setNeedSecondRequest(boolean needSecondRequest) {
        this.needSecondRequest = needSecondRequest;
    }

    public int getCorIcon() {
        return corICon;
    }

    public void setCorICon(int corICon) {
        this.corICon = corICon;
    }

    public CardCommonProtos$ButtonItem getMoreBtn() {
        return moreBtn;
    }

    public void setMoreBtn(CardCommonProtos$ButtonItem moreBtn) {
        this.moreBtn = moreBtn;
    }

    public List<CardCommonProtos$ButtonItem> getBottomBtnsList() {
        return bottomBtns;
    }

    public void setBottomBtns(List<CardCommonProtos$ButtonItem> bottomBtns) {
        this.bottomBtns = bottomBtns;
    }

    public List<CardCommonProtos$CardItem> getItemsList() {
        return items;
    }

    /**
     * Returns null only when the list is null; an out-of-range index on a non-null list throws
     * IndexOutOfBoundsException from ArrayList.get.
     */
    public CardCommonProtos$CardItem getItems(int index) {
        return items == null ? null : items.get(index);
    }

    public void setItemsList(List<CardCommonProtos$CardItem> items) {
        this.items = items;
    }

    /**
     * Gives 0 for a null list, so a loop from 0 to this count is valid in both the empty and null
     * cases.
     */
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    public CardCommonProtos$CardContent getReadonlyCard() {
        return readonlyCard;
    }
}
