/*
 * Handles touch on a pie or radar chart: taps drive highlighting and inner-circle, slice or outer
 * clicks, and drags rotate the chart with a decelerating spin after release. onTouch gives each
 * event to gestureDetector first, and handles rotation only if the chart allows it. DOWN records
 * the start angle and the first sample. MOVE begins rotating after 8dp of travel and then follows
 * the finger. UP turns recent angle samples into an angular velocity. Each decelerate call applies
 * friction, advances the rotation by elapsed time and posts another invalidate until the speed
 * falls below 0.001. angleOffset, angleSamples, angularVelocity and lastAnimationTime are shared
 * between the touch path and decelerate.
 */
package com.syleto.graph.myspend.listener;

import android.annotation.SuppressLint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.syleto.graph.myspend.charts.PieRadarChartBase;

import chartutils.PointValue;
import chartutils.ViewUtils;

import java.util.ArrayList;

import chartdata.PieChartData;
import highlight.ChartHighlight;

public class PieRadarChartTouchListener extends ChartTouchListener<PieRadarChartBase<?>> {

    // 开始点坐标
    public PointValue startPoint = PointValue.getInstance(0, 0);
    /**
     * Difference between the finger's angle and the chart's raw rotation at DOWN, so rotation
     * follows the finger without a jump.
     */
    public float angleOffset = 0f;
    // 保存所有角度信息的数据
    public ArrayList<AngleSample> angleSamples = new ArrayList<AngleSample>();
    //旋转动画时间
    public long lastAnimationTime = 0L;
    //角速度
    public float angularVelocity = 0.f;

    public PieRadarChartTouchListener(PieRadarChartBase<?> activity) {
        super(activity);
    }

    /**
     * 设置停止时的动画速度
     */
    public void decelerate() {

        // Zero velocity means no spin is running, so nothing is rotated or redrawn.
        if (angularVelocity == 0.f) {
            return;// 没有实际意义的任务
        }
        //添加每一次刷新的时间
        long currentTime = AnimationUtils.currentAnimationTimeMillis();
        // Friction scales the speed once per frame, for example 100 °/s with coefficient 0.9
        // becomes 90 °/s.
        angularVelocity *= chart.getDragDecelerationFrictionCoef(); // 衰减过程
        // timeInterval = 耗时
        float timeInterval = (float) (currentTime - lastAnimationTime) / 1000.f;
        // Angle advance is speed times elapsed seconds, for example 90 °/s over 0.016 s adds
        // 1.44°.
        chart.setRotationAngle(chart.getRotationAngle() + angularVelocity * timeInterval);
        lastAnimationTime = currentTime;
        // Below 0.001 the spin is stopped; otherwise another frame is requested.
        if (Math.abs(angularVelocity) >= 0.001) {
            ViewUtils.postInvalidateOnAnimation(chart);
        } else {
            stopDeceleration();
        }
    }

    /**
     * Compares squared distances, so no square root is needed, and a point on the boundary counts
     * as inside. For example, center (0,0), radius 5 and point (3,4) give 25 against 25, which is
     * true.
     */
    public final boolean isWithinRadius(float centerX, float centerY, float radius, float x, float y) {
        float dx = x - centerX;
        float dy = y - centerY;
        float distanceSquared = dx * dx + dy * dy;
        float radiusSquared = radius * radius;
        return !(distanceSquared > radiusSquared);
    }

    @Override
    public void onLongPress(MotionEvent me) {

        lastGesture = ChartGesture.LONG_PRESS;
        ((PieRadarChartBase<?>) chart).getOnChartGestureListener();
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {

        lastGesture = ChartGesture.SINGLE_TAP;
        ((PieRadarChartBase<?>) this.chart).getOnChartGestureListener();
        // With tap highlighting off, the tap is not consumed and no highlight or click callback
        // runs.
        if (!((PieRadarChartBase) this.chart).isHighlightPerTapEnabled()) {

            return false;
        }
        // 拿到Highlight对象
        ChartHighlight hightLighted = ((PieRadarChartBase<?>) this.chart).getHighlightByTouchPoint(e.getX(), e.getY());
        // In this mode every tap highlights and the click listener is never called.
        if (((PieRadarChartBase) this.chart).isInnerCircleClickDisabled()) {
            performHighlight(hightLighted, e);
        } else {
            // Only the rectangle's center is used below, and that is the chart's center offset.
            RectF virtualRect = new RectF();
            // 获取饼图的直径
            float diameter = ((PieRadarChartBase) this.chart).getDiameter();
            // 获取饼图中心点的偏移量
            PointValue centerOffsets = ((PieRadarChartBase) this.chart).getCenterOffsets();
            float selectionShift = ((PieChartData) ((PieRadarChartBase) this.chart).getData()).getDataSet().getSelectionShift();
            // 计算虚拟矩形的宽度和高度
            float width = diameter / 2.0F - selectionShift;
            float height = diameter / 2.0F - selectionShift;
            // 设置虚拟矩形
            virtualRect.set(centerOffsets.x - width, centerOffsets.y - height, centerOffsets.x + width, centerOffsets.y + height);
            // The hole radius is a percentage of the chart radius, for example 200 px at 50 gives
            // 100 px.
            float radius = ((PieRadarChartBase) this.chart).getRadius() * (((PieRadarChartBase) this.chart).getHoleRadius() / 100.0F);
            // A tap inside the hole fires onInnerCircleClick only, without highlighting.
            if(isWithinRadius(virtualRect.centerX(), virtualRect.centerY(), radius, e.getX(), e.getY())){
                // 圆内点击
                if(((PieRadarChartBase) this.chart).getClickListener() != null){
                    ((PieRadarChartBase) this.chart).getClickListener().onInnerCircleClick();
                }
            }else {
                // 圆外点击
                performHighlight(hightLighted, e);
                PieChartClickCallback clickListener = ((PieRadarChartBase) this.chart).getClickListener();
                if (clickListener != null) {
                    // A non-null highlight means a slice was hit; otherwise the tap landed outside
                    // any slice.
                    if (hightLighted != null) {
                        clickListener.onSliceClick();
                    } else {
                        clickListener.onOuterClick();
                    }
                }
            }
        }
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // Confirmed single taps are consumed with no action, because the work is done in
        // onSingleTapUp.
        return true;
    }

    public final void clearSamples() {
        angleSamples.clear();
    }

    public final void addSample(float x, float y) {
        //当前一个时间差
        long currentTime = AnimationUtils.currentAnimationTimeMillis();
        angleSamples.add(new AngleSample(currentTime, ((PieRadarChartBase<?>) chart).getAngleForPoint(x, y)));
        // Drops samples more than 1000 ms older than now, but always keeps at least two. For
        // example, samples at 0, 500, 1200 and 1500 with now at 1500: the 0 sample goes, then 500
        // stays because its age is exactly 1000.
        for (; angleSamples.size() - 2 > 0 && currentTime - angleSamples.get(0).time > 1000; ) {
            angleSamples.remove(0);
        }
    }


    /**
     * Returns degrees per second from the first to the last sample. The sign comes from comparing
     * the last sample with the nearest earlier sample at a different angle; negative means
     * counter-clockwise.
     */
    public final float calculateVelocity() {
        if (angleSamples.isEmpty()) {
            return 0.f;
        }
        AngleSample firstSample = angleSamples.get(0);
        AngleSample lastSample = angleSamples.get(angleSamples.size() - 1);
        AngleSample beforeLastSample = firstSample;
        // If every angle equals the last one, the loop ends at index 0 and the direction is
        // treated as clockwise.
        for (int i = angleSamples.size() - 1; i >= 0; i--) {
            beforeLastSample = angleSamples.get(i);
            if (beforeLastSample.angle != lastSample.angle) {
                break;
            }
        }
        float timeInterval = (float) (lastSample.time - firstSample.time) / 1000.f;
        // Avoids dividing by zero when all samples share one timestamp.
        if (timeInterval == 0.f) {
            timeInterval = 0.1f;
        }
        boolean clockwise = lastSample.angle >= beforeLastSample.angle;
        // A jump over 270° means the angle wrapped past 0/360, so the direction flips. For
        // example, 355 to 5 first reads as counter-clockwise and is then flipped.
        if (Math.abs(lastSample.angle - beforeLastSample.angle) > 270.0) {
            clockwise = !clockwise;
        }
        // Unwraps across 0/360 by changing the stored sample's angle. For example, first 10 and
        // last 350 make first 370, a span of 20°.
        if (lastSample.angle - firstSample.angle > 180.0) {
            firstSample.angle += 360.0;
        } else if (firstSample.angle - lastSample.angle > 180.0) {
            lastSample.angle += 360.0;
        }
        float velocity = Math.abs((lastSample.angle - firstSample.angle) / timeInterval);
        if (!clockwise) {
            velocity = -velocity;
        }
        return velocity;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Gesture handling
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        // 仅在允许旋转时处理
        if (((PieRadarChartBase<?>) this.chart).isRotationEnabled()) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    saveTouchStart(event);
                    // 停止正在进行的减速旋转
                    stopDeceleration();
                    // Old samples are cleared so the next fling uses only this drag.
                    clearSamples();
                    // 记录初始角度采样
                    if (((PieRadarChartBase<?>) this.chart).isDragDecelerationEnabled()) {
                        addSample(x, y);
                    }
                    // The offset must be taken before any MOVE so updateRotation has a reference
                    // point.
                    saveStartAngle(x, y);
                    startPoint.x = x;
                    startPoint.y = y;
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (((PieRadarChartBase<?>) this.chart).isDragDecelerationEnabled()) {
                        addSample(x, y);
                    }
                    // 0 表示尚未开始旋转
                    if (touchMode == 0) {
                        float values = ChartTouchListener.distance(x, startPoint.x, y, startPoint.y);
                        // 滑动大于8dp认为开始旋转
                        if (values > ViewUtils.convertDpToPixel(8f)) {
                            lastGesture = ChartGesture.ROTATE;
                            // Scrolling is disabled while rotating; enableScroll on UP turns it
                            // back on.
                            touchMode = 6;
                            ((PieRadarChartBase<?>) this.chart).disableScroll();
                        }

                    } else if (touchMode == 6) {
                        updateRotation(x,y);
                        ((PieRadarChartBase<?>) this.chart).invalidate();
                    }
                    endAction(event);
                    break;

                case MotionEvent.ACTION_UP: {
                    // Any running spin is stopped before the final sample so the new velocity
                    // replaces it.
                    if (((PieRadarChartBase<?>) this.chart).isDragDecelerationEnabled()) {
                        stopDeceleration();
                        addSample(x, y);
                        // 计算松手时的角速度
                        angularVelocity = calculateVelocity();
                        if (angularVelocity != 0.f) {
                            // Sets the start time so the first decelerate frame measures from the
                            // release.
                            lastAnimationTime = AnimationUtils.currentAnimationTimeMillis();
                            ViewUtils.postInvalidateOnAnimation(chart);
                        }
                    }
                    ((PieRadarChartBase<?>) this.chart).enableScroll();
                    // Resets to 0 so the next drag must pass the 8dp threshold again.
                    touchMode = 0;
                    endAction(event);
                    break;

                }
            }
        }
        // Every event is reported as consumed, even when rotation is disabled.
        return true;
    }

    /**
     * 停止减速旋转
     */
    public void stopDeceleration() {
        // With zero velocity, the next decelerate call returns at once.
        angularVelocity = 0.f;
    }

    /**
     * 更新旋转角度
     */
    public void updateRotation(float x, float y) {
        // For example, DOWN at 30° with raw rotation 270° gives offset -240°, so a finger at 60°
        // sets rotation to 300°.
        chart.setRotationAngle(chart.getAngleForPoint(x, y) - angleOffset);
    }

    /**
     * 保存开始角度
     */
    public void saveStartAngle(float x, float y) {
        // 记住旋转角度
        angleOffset = chart.getAngleForPoint(x, y) - chart.getRawRotationAngle();
    }

    /**
     * Time is in AnimationUtils milliseconds and angle comes from getAngleForPoint.
     * calculateVelocity may raise a stored angle by 360 when unwrapping.
     */
    public class AngleSample {
        public long time;
        public float angle;

        public AngleSample(long time, float angle) {
            this.time = time;
            this.angle = angle;
        }
    }


}
