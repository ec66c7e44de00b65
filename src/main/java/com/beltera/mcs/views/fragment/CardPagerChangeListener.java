package com.beltera.mcs.views.fragment;

import androidx.viewpager.widget.ViewPager;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.List;

class CardPagerChangeListener implements ViewPager.OnPageChangeListener {
    private int offsetPixels;

    final CardDetailFragment cardDetailFragment;

    public CardPagerChangeListener(CardDetailFragment fragment) {
        this.cardDetailFragment = fragment;
        offsetPixels = 0;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        CardDetailFragment.getScrollStates(cardDetailFragment).add(Integer.valueOf(state));
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            CardDetailFragment.getScrollStates(cardDetailFragment).clear();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
    int positionOffsetPixels) {
        offsetPixels = positionOffsetPixels;
    }

    @Override
    public void onPageSelected(int position) {
        int tagKey = LabelStringDecoder.startsWith();
        String tag = LabelStringDecoder.startsWith(tagKey * 5 % tagKey == 0 ? "55\f<9:Sdnfgqcc"
                : StringLookup.lastIndexOf(63, ".wslqvkw~f~\u007f"), -6);
        StringBuilder msg = new StringBuilder();
        int messageKey = LabelStringDecoder.startsWith();
        msg.append(LabelStringDecoder.startsWith(messageKey * 2 % messageKey == 0 ? "ljUg`mZoginzjt1(3"
                : LabelStringDecoder.startsWith("F\u00c8\u00ac!.|q\u007fa3yp6dwlyryo>{%2b$1 45-:j/\u00ae\u20e1\u216c\u0006$0>:1y", 42), 1827));
        cardDetailFragment.logger.debug(tag, msg.append(position).toString());
        CardDetailFragment.setCurrentSelectedPosition(position);
        if(CardDetailFragment.getScrollStates(cardDetailFragment).size() == 2){
            cardDetailFragment.isPageSwiped = true;
        }
        cardDetailFragment.setCurrentSelectedCardId(position);
        if (CardDetailFragment.shouldUpdateCardItems(cardDetailFragment)) {
            List<OndotCard> cardList = new ArrayList<>();
            cardList.add(CardDetailFragment.getCards(cardDetailFragment).get(position));
            CardDetailFragment.getCardItemsAdapter(cardDetailFragment).updateItems(cardDetailFragment.getApplicationContext(), cardList);
        }
        if (offsetPixels > 0) {
            CardDetailFragment.setCardSelectionPending(cardDetailFragment, false);
            CardDetailFragment.refreshCardDetails(cardDetailFragment);
        }
        boolean changePage = CardDetailFragment.getLastSelectedPosition(cardDetailFragment) != position;
        CardDetailFragment.setLastSelectedPosition(cardDetailFragment, position);
        CardDetailFragment.setSelectedCard(cardDetailFragment,
                CardDetailFragment.getCards(cardDetailFragment).get(position));
        CardDetailFragment.refreshCardView(cardDetailFragment, true, changePage);
    }

}
