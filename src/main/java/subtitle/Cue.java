/*
 * Holds one immutable subtitle cue, built through the nested CueBuilder. The builder starts from
 * sentinel defaults, chained setters fill its slots, and build passes them to the private
 * constructor, which requires exactly one of text or bitmap. toBuilder copies a cue back into a
 * builder. Several builder slots feed Cue fields under other names: bitmapHeight becomes textSize,
 * textSize becomes sizeFraction, sizeFraction becomes size, and lineTypeIndex and lineFraction
 * become verticalType and shearDegrees. Any edit must therefore change build and the copying
 * constructor together.
 */
package subtitle;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Layout.Alignment;

/** Contains information about a specific cue, including textual content and formatting data. */
public final class Cue {

    /**
     * Mutable staging object: each setter returns this for chaining, and build can be called
     * repeatedly, each call making a new Cue from the current slots.
     */
    public static final class CueBuilder {

        private CharSequence text;

        private Bitmap bitmap;

        private Alignment textAlignment;

        private float line;

        private int lineType;

        private int lineAnchor;

        private float position;

        private int positionAnchor;

        /**
         * Becomes Cue.verticalType; it is set together with lineFraction through setLineType.
         */
        private int lineTypeIndex;

        /**
         * Becomes Cue.shearDegrees.
         */
        private float lineFraction;

        /**
         * Becomes Cue.size, not Cue.sizeFraction.
         */
        private float sizeFraction;

        /**
         * Becomes Cue.textSize.
         */
        private float bitmapHeight;

        /**
         * Becomes Cue.sizeFraction. The no-argument constructor does not assign it, so it keeps
         * Java's default of 0f rather than DIMEN_UNSET.
         */
        private float textSize;

        /**
         * setBackgroundColor sets this to true and clearWindowColor sets it back to false;
         * setWindowColor leaves it alone.
         */
        private boolean windowColorSet;

        private int backgroundColor;

        private int windowColor;

        /** Creates a new builder with all the default values. */
        public CueBuilder() {
            text = null;
            bitmap = null;
            textAlignment = null;
            // Unset float slots take DIMEN_UNSET (-Float.MAX_VALUE) and unset int slots take
            // TYPE_UNSET (Integer.MIN_VALUE), so an unset value differs from zero.
            line = DIMEN_UNSET;
            lineType = TYPE_UNSET;
            lineAnchor = TYPE_UNSET;
            position = DIMEN_UNSET;
            positionAnchor = TYPE_UNSET;
            lineTypeIndex = TYPE_UNSET;
            lineFraction = DIMEN_UNSET;
            sizeFraction = DIMEN_UNSET;
            bitmapHeight = DIMEN_UNSET;
            windowColorSet = false;
            // The background defaults to black while windowColorSet stays false, so a default cue
            // carries a colour but marks it as not explicitly set.
            backgroundColor = Color.BLACK;
            // An int colour slot that starts at TYPE_UNSET rather than at a Color constant.
            windowColor = TYPE_UNSET;
        }

        /**
         * Reverses the renaming done by build: verticalType goes back to lineTypeIndex,
         * shearDegrees to lineFraction, size to sizeFraction, textSize to bitmapHeight, and
         * sizeFraction to textSize. As a result, cue.toBuilder().build() reproduces every field.
         */
        private CueBuilder(Cue cue) {
            text = cue.text;
            bitmap = cue.bitmap;
            textAlignment = cue.textAlignment;
            line = cue.line;
            lineType = cue.lineType;
            lineAnchor = cue.lineAnchor;
            position = cue.position;
            positionAnchor = cue.positionAnchor;
            lineTypeIndex = cue.verticalType;
            lineFraction = cue.shearDegrees;
            sizeFraction = cue.size;
            bitmapHeight = cue.textSize;
            windowColorSet = cue.windowColorSet;
            backgroundColor = cue.backgroundColor;
            windowColor = cue.windowColor;
            textSize = cue.sizeFraction;
        }

        /**
         * Arguments follow the constructor's parameter order, not the builder's field order.
         * Swapping two float arguments would still compile but would move values between fields.
         * The call fails the text/bitmap check unless exactly one of the two was set.
         */
        public Cue build() {
            return new Cue(
                    text,
                    textAlignment,
                    bitmap,
                    line,
                    lineType,
                    lineAnchor,
                    position,
                    positionAnchor,
                    lineTypeIndex,
                    lineFraction,
                    sizeFraction,
                    bitmapHeight,
                    windowColorSet,
                    backgroundColor,
                    windowColor,
                    textSize);
        }

        /**
         * See {@link Cue#bitmap}.
         */
        public CueBuilder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        /**
         * See {@link Cue#position}.
         */
        public CueBuilder setPosition(float position) {
            this.position = position;
            return this;
        }

        /**
         * See {@link Cue#textSize}.
         */
        public CueBuilder setBitmapHeight(float bitmapHeight) {
            this.bitmapHeight = bitmapHeight;
            return this;
        }

        /**
         * See {@link Cue#text}.
         */
        public CueBuilder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        /**
         * See {@link Cue#textAlignment}.
         */
        public CueBuilder setTextAlignment(Alignment textAlignment) {
            this.textAlignment = textAlignment;
            return this;
        }

        /**
         * See {@link Cue#sizeFraction}.
         */
        public CueBuilder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        /**
         * See {@link Cue#line} and {@link Cue#lineType}.
         */
        public CueBuilder setLine(float line, int lineType) {
            // Both values are replaced together; there is no setter for lineType alone.
            this.line = line;
            this.lineType = lineType;
            return this;
        }

        /**
         * See {@link Cue#lineAnchor}.
         */
        public CueBuilder setLineAnchor(int lineAnchor) {
            this.lineAnchor = lineAnchor;
            return this;
        }

        /**
         * Reads the current slot without building; it stays TYPE_UNSET until setLineAnchor is
         * called.
         */
        public int getLineAnchor() {
            return lineAnchor;
        }

        public CueBuilder setWindowColor(int windowColor) {
            // Does not touch windowColorSet; only setBackgroundColor turns that flag on.
            this.windowColor = windowColor;
            return this;
        }

        public CueBuilder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            // The flag is tied to the background colour, not to setWindowColor; for example,
            // setWindowColor(c) alone yields a cue whose windowColorSet is false.
            windowColorSet = true;
            return this;
        }

        public CueBuilder clearWindowColor() {
            // Only the flag is cleared. backgroundColor keeps its last value, so a built cue can
            // carry a non-black background with windowColorSet false.
            windowColorSet = false;
            return this;
        }

        /**
         * See {@link Cue#positionAnchor}.
         */
        public CueBuilder setPositionAnchor(int positionAnchor) {
            this.positionAnchor = positionAnchor;
            return this;
        }

        /**
         * See {@link Cue#shearDegrees} and {@link Cue#verticalType}.
         */
        public CueBuilder setLineType(float lineFraction, int lineTypeIndex) {
            this.lineFraction = lineFraction;
            this.lineTypeIndex = lineTypeIndex;
            return this;
        }

        /**
         * See {@link Cue#size}.
         */
        public CueBuilder setSizeFraction(float sizeFraction) {
            this.sizeFraction = sizeFraction;
            return this;
        }

        /**
         * Stays TYPE_UNSET until setPositionAnchor is called.
         */
        public int getPositionAnchor() {
            return positionAnchor;
        }

        /**
         * Null until setText is called, which is the expected state for a cue that will carry a
         * bitmap.
         */
        public CharSequence getText() {
            return text;
        }
    }

    /**
     * Value of a float property that was not set.
     */
    public static final float DIMEN_UNSET = -Float.MAX_VALUE;

    /**
     * Value of an int property that was not set.
     */
    public static final int TYPE_UNSET = Integer.MIN_VALUE;

    /**
     * A cue with empty text.
     */
    public static final Cue EMPTY = new CueBuilder().setText("").build();

    /**
     * An {@link CharSequence} representation of the cue text, or {@code null} if {@link #bitmap} is
     * set.
     */
    public final CharSequence text;

    /**
     * A {@link Alignment} for {@link #text}.
     */
    public final Alignment textAlignment;

    /**
     * A bitmap to be rendered, or {@code null} if the cue's primary content is textual.
     */
    public final Bitmap bitmap;

    public final float line;

    public final int lineType;

    public final int lineAnchor;

    public final float position;

    public final int positionAnchor;

    /**
     * Filled from the builder's sizeFraction slot.
     */
    public final float size;

    /**
     * Filled from CueBuilder.setBitmapHeight.
     */
    public final float textSize;

    /**
     * Whether {@link #backgroundColor} was set explicitly.
     */
    public final boolean windowColorSet;

    /**
     * Comes from the int argument of CueBuilder.setLineType.
     */
    public final int verticalType;

    /**
     * Comes from the float argument of CueBuilder.setLineType.
     */
    public final float shearDegrees;

    /**
     * Comes from CueBuilder.setTextSize, and is 0f when that was never called.
     */
    public final float sizeFraction;

    /**
     * Black unless setBackgroundColor was called.
     */
    public final int backgroundColor;

    /**
     * TYPE_UNSET unless setWindowColor was called.
     */
    public final int windowColor;

    /**
     * Lets a caller change one property without listing the rest; for example,
     * cue.toBuilder().setPosition(0.5f).build() keeps every other field of cue.
     */
    public CueBuilder toBuilder() {
        return new CueBuilder(this);
    }

    /**
     * Private, so every Cue comes from CueBuilder.build. Parameters are stored without range
     * checks, so sentinel values pass straight through.
     */
    private Cue(
            CharSequence text,
            Alignment textAlignment,
            Bitmap bitmap,
            float line,
            int lineType,
            int lineAnchor,
            float position,
            int positionAnchor,
            int verticalType,
            float shearDegrees,
            float size,
            float textSize,
            boolean windowColorSet,
            int backgroundColor,
            int windowColor,
            float sizeFraction) {
        // Text and bitmap are checked against each other first. In the non-null text branch,
        // bitmap == null is the condition passed to checkArgument.
        if (text == null) {
            // Without text, a bitmap is required, so a builder that set neither fails here.
            com.google.android.exoplayer2.util.Assertions.checkNotNull(bitmap);
        } else {
            // With text, the bitmap must be null, so a cue never holds both.
            com.google.android.exoplayer2.util.Assertions.checkArgument(bitmap == null);
        }
        this.text = text;
        this.textAlignment = textAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.size = size;
        this.textSize = textSize;
        this.windowColorSet = windowColorSet;
        this.backgroundColor = backgroundColor;
        this.verticalType = verticalType;
        this.shearDegrees = shearDegrees;
        this.windowColor = windowColor;
        this.sizeFraction = sizeFraction;
    }
}
