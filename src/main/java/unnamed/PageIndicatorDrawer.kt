/*
 * Draws a row of page indicator dots onto a Canvas, choosing a layout by slide mode from the
 * options supplied through ViewMeasure. draw routes each frame to one path. Equal-width indicators
 * with a nonzero mode get every dot drawn inactive and then one selected shape via drawByStyle.
 * Mode 4 draws each page through drawSlidePage, and anything else lays out dots with
 * drawEqualPages. Every path fills the shared rect and sets the paint color, then calls
 * drawRoundRect; the base drawRoundRect and drawRect render nothing, so a subclass must override
 * one of them to produce pixels.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.RectF

open class PageIndicatorDrawer(indicatorOptions: IndicatorOptions) : ViewMeasure(indicatorOptions) {

    /**
     * Single rectangle reused for every shape; each step overwrites it just before drawRoundRect,
     * so overrides must read it during that call.
     */
    val rect = RectF()

    /**
     * With one page or none nothing is drawn. The equal-width test comes first, so with equal
     * widths any nonzero mode, 4 included, takes the inactive-plus-style path; mode 0, or unequal
     * widths outside mode 4, fall to drawEqualPages.
     */
    override fun draw(canvas: Canvas) {
        val count = getIndicatorOptions().getPageSize()
        if (count <= 1) { return }
        
        // 绘制非选中页面
        if (isWidthEqual() && getIndicatorOptions().getSlideMode() != 0) {
            drawInactivePages(canvas, count)
            // 绘制选中页面
            drawByStyle(canvas)
            return
        } else if (getIndicatorOptions().getSlideMode() == 4) {
            for (i in 0 until count) {
                drawSlidePage(canvas, i)
            }
        } else {
            drawEqualPages(canvas, count)
        }
    }

    fun drawByStyle(canvas: Canvas) {
        // Only modes 2, 3 and 5 draw anything here; drawColorBlend then replaces the checked color
        // with blended ones.
        getPaint().color = getIndicatorOptions().getCheckedColor()
        when (getIndicatorOptions().getSlideMode()) {
            2 -> drawSlideIndicator(canvas)
            3 -> drawWormMove(canvas)
            5 -> drawColorBlend(canvas)
        }
    }

    /**
     * 绘制带有颜色变化
     */
    fun drawColorBlend(canvas: Canvas) {
        // Cross-fades two dots: the current one fades from checked toward normal as progress
        // rises, the next one fades the other way. A slot starts at position times (min width plus
        // gap), e.g. position 1, min width 10, gap 5 gives 15.
        val selectedPosition = getIndicatorOptions().getCurrentPosition()
        val selectingPosition = getIndicatorOptions().getSlideProgress()
        val space = getIndicatorOptions().getSliderGap()
        val unselectedWidth = getMinWidth()
        var selectingX =
            selectedPosition * unselectedWidth + selectedPosition * space
        // At 0.99 progress or more the current dot is skipped, leaving only the next dot.
        if (selectingPosition < 0.99) {
            getPaint().color = getArgbEvaluator()
                ?.evaluate(selectingPosition, getIndicatorOptions().getCheckedColor(), getIndicatorOptions().getNormalColor()) as Int
            rect.set(
                selectingX, 0f,
                selectingX + unselectedWidth, getIndicatorOptions().getSliderHeight()
            )
            drawRoundRect(
                canvas,
                getIndicatorOptions().getSliderHeight(),
                getIndicatorOptions().getSliderHeight()
            )
        }
        // The next dot sits one normal width plus gap further on, e.g. 15 + 5 + 10 = 30 with a
        // normal width of 10.
        selectingX = selectingX + space + getIndicatorOptions().getNormalSliderWidth()
        // From the last page the next dot is the first one, so it is drawn at x 0.
        if (selectedPosition == getIndicatorOptions().getPageSize() - 1) {
            //循环到首个
            selectingX = 0f
        }
        getPaint().color = getArgbEvaluator()
            ?.evaluate(1 - selectingPosition, getIndicatorOptions().getCheckedColor(), getIndicatorOptions().getNormalColor()) as Int
        rect.set(
            selectingX, 0f,
            selectingX + unselectedWidth, getIndicatorOptions().getSliderHeight()
        )
        drawRoundRect(
            canvas,
            getIndicatorOptions().getSliderHeight(),
            getIndicatorOptions().getSliderHeight()
        )
    }

    /**
     * 绘制相等间距
     */
    fun drawEqualPages(canvas: Canvas, count: Int) {
        // The current page gets getMaxWidth and the checked color, others getMinWidth and the
        // normal color, each followed by the gap. With 3 pages, current 1, widths 10 and 20, gap
        // 5, the rects span 0 to 10, 15 to 35 and 40 to 50.
        var startX = 0f
        var width: Float
        for (i in 0 until count) {
            width = if (i == getIndicatorOptions().getCurrentPosition()) {
                getMaxWidth().toFloat()
            } else {
                getMinWidth().toFloat()
            }
            getPaint().color =
                if (i == getIndicatorOptions().getCurrentPosition()) getIndicatorOptions().getCheckedColor() else getIndicatorOptions().getNormalColor()
            rect.set(
                startX, 0f, startX + width,
                getIndicatorOptions().getSliderHeight()
            )
            drawRoundRect(canvas, getIndicatorOptions().getSliderHeight(), getIndicatorOptions().getSliderHeight())
            startX += width + getIndicatorOptions().getSliderGap()
        }
    }

    fun drawSlidePage(canvas: Canvas, position: Int) {
        // Draws one page's share of the sliding transition, so draw calls it once per page.
        // Earlier pages are normal-width dots, the current page shrinks from checked to normal
        // width as progress grows while the following page grows, and later pages are shifted
        // right by the checked-minus-min width difference.
        val selectedColor = getIndicatorOptions().getCheckedColor()
        val space = getIndicatorOptions().getSliderGap()
        val radius = getIndicatorOptions().getSliderHeight()
        val selectPosition = getIndicatorOptions().getCurrentPosition()
        val unSelectedDotPosition = getIndicatorOptions().getNormalSliderWidth()
        val selectedPosition = getIndicatorOptions().getCheckedSliderWidth()

        if (position < selectPosition) {
            getPaint().color = getIndicatorOptions().getNormalColor()
            var leftX = position * unSelectedDotPosition + position * space
            // When the current page is the last, earlier dots slide right by up to the width
            // difference as the wrap to the first page progresses.
            if (selectPosition == getIndicatorOptions().getPageSize() - 1) {
                leftX += (selectedPosition - unSelectedDotPosition) * getIndicatorOptions().getSlideProgress()
            }
            val tempRight = leftX + unSelectedDotPosition
            rect.set(
                leftX, 0f, tempRight, radius.toFloat()
            )
            drawRoundRect(canvas, radius, radius)
        } else if (position == selectPosition) {
            getPaint().color = selectedColor
            val positionOffsetPixels = getIndicatorOptions().getSlideProgress()

            // On the last page the dot shrinks from checked toward normal width with its right
            // edge fixed at the end of the row.
            if (selectPosition == getIndicatorOptions().getPageSize() - 1) {
                //最后一个指示器，可能需要区分是否循环
                getPaint().color = getArgbEvaluator()
                    ?.evaluate(positionOffsetPixels, selectedColor, getIndicatorOptions().getNormalColor()) as Int
                val rightRegin = selectedPosition + (getIndicatorOptions().getPageSize() - 1) * (space + unSelectedDotPosition)
                rect.set(
                    rightRegin - selectedPosition + (selectedPosition - unSelectedDotPosition) * positionOffsetPixels,
                    0f, rightRegin, radius.toFloat()
                )
                drawRoundRect(canvas, radius, radius)
            } else {
                // With normal width 10, checked 20, gap 5, position 1 and progress 0.5 this rect
                // spans 15 to 30, and the next page's rect below spans 35 to 50.
                if (positionOffsetPixels < 1.0f) {
                    //正在往后一个pager 表示上启的移动
                    getPaint().color = getArgbEvaluator()
                        ?.evaluate(positionOffsetPixels, selectedColor, getIndicatorOptions().getNormalColor()) as Int
                    val leftX =
                        position * unSelectedDotPosition + position * space
                    rect.set(
                        leftX, 0f, leftX + unSelectedDotPosition + (selectedPosition - unSelectedDotPosition) * (1.0f - positionOffsetPixels),
                        radius.toFloat()
                    )
                    drawRoundRect(canvas, radius, radius)
                }
            }

            // The incoming dot is drawn from the current page's call: on the last page it is the
            // first dot growing rightward from x 0, otherwise the next dot growing leftward from a
            // fixed right edge, its color moving from normal to checked.
            if (selectPosition == getIndicatorOptions().getPageSize() - 1) {
                if (positionOffsetPixels > 0) {
                    getPaint().color = getArgbEvaluator()
                        ?.evaluate(1 - positionOffsetPixels, selectedColor, getIndicatorOptions().getNormalColor()) as Int
                    //正在下个position往前滚动
                    val startX = 0f
                    val endX =
                        (unSelectedDotPosition + (selectedPosition - unSelectedDotPosition) * positionOffsetPixels)
                    rect.set(
                        startX + 0f, 0f, startX + endX,
                        radius.toFloat()
                    )
                    drawRoundRect(canvas, radius, radius)
                }
            } else {
                //正在下个position往前滚动
                if (positionOffsetPixels > 0) {
                    getPaint().color = getArgbEvaluator()
                        ?.evaluate(1 - positionOffsetPixels, selectedColor, getIndicatorOptions().getNormalColor()) as Int
                    val rightX =
                        (position * unSelectedDotPosition) + (position * space) + unSelectedDotPosition +
                                (space + selectedPosition)
                    rect.set(
                        rightX - unSelectedDotPosition - (selectedPosition - unSelectedDotPosition)
                                * positionOffsetPixels, 0f, rightX, radius.toFloat()
                    )
                    drawRoundRect(canvas, radius, radius)
                }
            }
        } else if (position != selectPosition + 1 || getIndicatorOptions().getSlideProgress() == 0f) {
            getPaint().color = getIndicatorOptions().getNormalColor()

            val left =
                position.toFloat() * getMinWidth() + position.toFloat() * space + ((selectedPosition - getMinWidth()))
            rect.set(
                left, 0f, left + getMinWidth(),
                radius.toFloat()
            )

            drawRoundRect(canvas, radius, radius)
        }
    }

    /**
     * 绘制滑动效果
     */
    fun drawSlideIndicator(
        canvas: Canvas
    ) {
        // Left is (position + progress) times (max width + gap): position 2, max width 20, gap 5,
        // progress 0.4 gives a rect from 60 to 80.
        val position: Int = getIndicatorOptions().getCurrentPosition()
        val unSelectedDotPosition = getIndicatorOptions().getSliderGap()
        val rectHeight = getIndicatorOptions().getSliderHeight()
        val left = position.toFloat() * getMaxWidth() + position.toFloat() * unSelectedDotPosition + (getMaxWidth() + unSelectedDotPosition) * getIndicatorOptions().getSlideProgress()
        rect.set(
            left, 0f, left + getMaxWidth(),
            rectHeight.toFloat()
        )
        drawRoundRect(canvas, rectHeight, rectHeight)
    }

    fun drawInactivePages(canvas: Canvas, count: Int) {
        // Each inactive dot is min width, right-aligned in a max-width slot; with max 20, min 10,
        // gap 5, dot 1 spans 35 to 45.
        for (i in 0 until count) {
            getPaint().color = getIndicatorOptions().getNormalColor()
            val leftX = i.toFloat() * getMaxWidth() +
                    i.toFloat() * getIndicatorOptions().getSliderGap() + ((getMaxWidth() - getMinWidth()))
            rect.set(
                leftX, 0f, leftX + getMinWidth(),
                getIndicatorOptions().getSliderHeight().toFloat()
            )
            drawRoundRect(canvas, getIndicatorOptions().getSliderHeight(), getIndicatorOptions().getSliderHeight())
        }
    }

    /**
     * 绘制蚂蚁蜕皮方式
     */
    fun drawWormMove(canvas: Canvas) {
        // One step is gap plus normal width: the right edge covers the full step in the first half
        // of progress and the left edge catches up in the second. With step 15 and normal width
        // 10, progress 0.25 spans left minus 5 to left plus 12.5; 0.75 spans left plus 2.5 to left
        // plus 20.
        val rectHeight = getIndicatorOptions().getSliderHeight()
        val positionOffsetPixels = getIndicatorOptions().getSlideProgress()
        val position = getIndicatorOptions().getCurrentPosition()
        val space = getIndicatorOptions().getSliderGap()
        val right =
            space + getIndicatorOptions().getNormalSliderWidth()
        val left = IndicatorCoordinates.calculateCoordinate(getIndicatorOptions(), getMaxWidth(), position)
        val tmpLeft = left + ((positionOffsetPixels - 0.5f) * right * 2).coerceAtLeast(0f)
        val tmpRight = left + (positionOffsetPixels * right * 2).coerceAtMost(right) +
                getIndicatorOptions().getNormalSliderWidth() / 2f
        rect.set(tmpLeft - getIndicatorOptions().getNormalSliderWidth() / 2f, 0f, tmpRight, rectHeight.toFloat())
        drawRoundRect(canvas, rectHeight, rectHeight)
    }

    /**
     * Shared hook for every shape; the base ignores the radii and forwards to drawRect.
     */
    open fun drawRoundRect(
        canvas: Canvas,
        rx: Float,
        ry: Float
    ) {
        drawRect(canvas)
    }

    /**
     * Called with rect and paint already prepared by the caller.
     */
    open fun drawRect(canvas: Canvas) {}
}
