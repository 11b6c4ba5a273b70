/*
 * Matches a typed loyalty card number against the regex patterns of card types, with every slash
 * stripped from a pattern before it is compiled. checkPaytronixCard tests one type and reports
 * through a LoyaltyCardDetectedListener, while checkLoyaltyCardNumber scans an array of types and
 * returns a LoyaltyCardDetectedResult. Both store the match length on the type through
 * setPatternWeight, so the objects passed in are changed.
 */
package com.p97.loyalty.utils;

import com.p97.loyalty.data.network.response.InstrumentInfoType;
import com.p97.loyalty.data.network.response.LoyaltyCardType;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CardUtils {
    /**
     * For a number such as 6012 and a pattern /^60/, the regex ^60 matches 60, so weight 2 is
     * stored and the listener gets that entry's length.
     */
    public static void checkPaytronixCard(String number, LoyaltyCardType loyaltyCardType, LoyaltyCardDetectedListener mCardDetectedListener) {
        LoyaltyCardType currentCard = null;
        int length = 0;
        for (InstrumentInfoType instrumentInfo : loyaltyCardType.getInstrumentInfo()) {
            Pattern p = Pattern.compile(instrumentInfo.getPattern().replaceAll("/", ""));
            Matcher m = p.matcher(number);
            if (m.find()) {
                // Length comes from the last matching entry, even one whose weight does not beat
                // the stored weight.
                length = instrumentInfo.getLength();
                int weight = -1;
                // find(0) resets the matcher and searches from the start, so weight is the length
                // of the first match.
                if(m.find(0)){
                    weight = m.group(0).length();
                }
                // currentCard is always the same loyaltyCardType here, so the comparison is with
                // the weight this loop stored earlier.
                if (currentCard != null) {
                    if (weight > currentCard.getPatternWeight()) {
                        loyaltyCardType.setPatternWeight(weight);
                        currentCard = loyaltyCardType;
                    }
                } else {
                    loyaltyCardType.setPatternWeight(weight);
                    currentCard = loyaltyCardType;
                }
            }
        }
        // When the listener is null, nothing is reported.
        if (currentCard != null && mCardDetectedListener != null) {
            mCardDetectedListener.onCardDetected(currentCard, length);
        } else if (currentCard == null && mCardDetectedListener != null) {
            mCardDetectedListener.cardNotDefined();
        }
    }

    public static LoyaltyCardDetectedResult checkLoyaltyCardNumber(String cardNumber, LoyaltyCardType[] cards) {
        boolean filledFully = false;
        boolean defined = false;
        LoyaltyCardType currentCard = null;
        int length = 0;
        // The loop breaks at the first type with any match, so a later type is never tried even if
        // its pattern matches more characters; an empty array returns false, null and false.
        for (LoyaltyCardType loyaltyCardType : cards) {
            for (InstrumentInfoType instrumentInfo : loyaltyCardType.getInstrumentInfo()) {
                Pattern p = Pattern.compile(instrumentInfo.getPattern().replaceAll("/", ""));
                Matcher m = p.matcher(cardNumber);
                if (m.find()) {
                    length = instrumentInfo.getLength();
                    int weight = -1;
                    if(m.find(0)){
                       weight = m.group(0).length();
                    }
                    if (currentCard != null) {
                        if (weight > currentCard.getPatternWeight()) {
                            loyaltyCardType.setPatternWeight(weight);
                            currentCard = loyaltyCardType;
                        }
                    } else {
                        loyaltyCardType.setPatternWeight(weight);
                        currentCard = loyaltyCardType;
                    }
                }
            }
            if (currentCard != null) {
                defined = true;
                break;
            }
        }
        if(currentCard != null){
            // For an entry with length 16, a 16-character number gives filledFully true and a
            // 12-character one gives false.
            filledFully = length == cardNumber.length();
        }
        return new LoyaltyCardDetectedResult(filledFully, currentCard, defined);
    }

    public interface LoyaltyCardDetectedListener {
        void onCardDetected(LoyaltyCardType loyaltyCardType, int length);
        void cardNotDefined();
    }

    public static class LoyaltyCardDetectedResult {
        public boolean filledFully;
        public LoyaltyCardType card;
        public boolean cardDefined;

        public LoyaltyCardDetectedResult(boolean filledFully, LoyaltyCardType card, boolean cardDefined) {
            this.filledFully = filledFully;
            this.card = card;
            this.cardDefined = cardDefined;
        }
    }
}
