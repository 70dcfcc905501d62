/*
 * Turns a token into a small integer by double dispatch: a caller applies this visitor to a token,
 * the matching case method writes a fixed number into index, and the caller then reads index. The
 * index field is shared state. It holds the value from the most recent case reached, so it must be
 * read before the next token is visited. The thirty cases use the numbers 0 through 29, with each
 * number going to exactly one token type.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.parser;

import fr.telrenex.utils.vcalendar.parse.recurse.analysis.AnalysisAdapter;
import fr.telrenex.utils.vcalendar.parse.recurse.node.EOF;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TCinqdigits;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TD;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TDeuxdigits;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TDigit;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TEndmarker;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TFr;
import fr.telrenex.utils.vcalendar.parse.recurse.node.THuitdigits;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TLastday;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TM;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TMd;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TMinus;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TMo;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TMp;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TNoncrlf;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TPlus;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TQuatredigits;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TSa;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TSharp;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TSixdigits;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TSu;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TT;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TTh;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TTroisdigits;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TTu;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TW;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TWe;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TYd;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TYm;
import fr.telrenex.utils.vcalendar.parse.recurse.node.TZ;

// Maps each token type to its numeric index.
class TokenIndex extends AnalysisAdapter
{
    /**
     * Holds the result of the last case method reached here. No method resets it, and its initial
     * value of 0 is the same as the value given for TPlus.
     */
    int index;

    /**
     * Each case ignores its node argument, so only the runtime type of the token chooses the
     * number.
     */
    public void caseTPlus(TPlus node) {
        this.index = 0;
    }

    public void caseTMinus(TMinus node) {
        this.index = 1;
    }

    /**
     * Indices 2 through 8 go to the seven digit tokens, one value per type.
     */
    public void caseTHuitdigits(THuitdigits node) {
        this.index = 2;
    }

    public void caseTSixdigits(TSixdigits node) {
        this.index = 3;
    }

    public void caseTCinqdigits(TCinqdigits node) {
        this.index = 4;
    }

    public void caseTQuatredigits(TQuatredigits node) {
        this.index = 5;
    }

    public void caseTTroisdigits(TTroisdigits node) {
        this.index = 6;
    }

    public void caseTDeuxdigits(TDeuxdigits node) {
        this.index = 7;
    }

    public void caseTDigit(TDigit node) {
        this.index = 8;
    }

    public void caseTEndmarker(TEndmarker node) {
        this.index = 9;
    }

    public void caseTSharp(TSharp node) {
        this.index = 10;
    }

    /**
     * TSu through TSa take the consecutive values 11 to 17, so subtracting 11 gives a position
     * within that run. For example, TWe gives 14 - 11 = 3.
     */
    public void caseTSu(TSu node) {
        this.index = 11;
    }

    public void caseTMo(TMo node) {
        this.index = 12;
    }

    public void caseTTu(TTu node) {
        this.index = 13;
    }

    public void caseTWe(TWe node) {
        this.index = 14;
    }

    public void caseTTh(TTh node) {
        this.index = 15;
    }

    public void caseTFr(TFr node) {
        this.index = 16;
    }

    public void caseTSa(TSa node) {
        this.index = 17;
    }

    /**
     * Values 18 to 28 continue the sequence one per type, with no gaps.
     */
    public void caseTMp(TMp node) {
        this.index = 18;
    }

    public void caseTMd(TMd node) {
        this.index = 19;
    }

    public void caseTYm(TYm node) {
        this.index = 20;
    }

    public void caseTYd(TYd node) {
        this.index = 21;
    }

    public void caseTLastday(TLastday node) {
        this.index = 22;
    }

    public void caseTM(TM node) {
        this.index = 23;
    }

    public void caseTT(TT node) {
        this.index = 24;
    }

    public void caseTD(TD node) {
        this.index = 25;
    }

    public void caseTW(TW node) {
        this.index = 26;
    }

    public void caseTZ(TZ node) {
        this.index = 27;
    }

    public void caseTNoncrlf(TNoncrlf node) {
        this.index = 28;
    }

    /**
     * EOF takes the highest value, 29, so the values form the dense range 0 to 29 with no repeats.
     */
    public void caseEOF(EOF node) {
        this.index = 29;
    }
}
