/*
 * Observable holder for one run's display strings: avatar, user name, time, duration, distance,
 * steps and pace. Each getter is @Bindable so bound layouts can read it. Each setter stores its
 * value and then calls notifyPropertyChanged with the matching BR id, which makes bindings that
 * observe that property read it again. Setting one field therefore refreshes only the expressions
 * that depend on that field.
 */
package com.garnomex.fsapp.runner.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.garnomex.fsapp.BR;

/**
 * One run's summary as the run-summary screens show it. Each setter notifies its own BR id.
 */
public class RunDownData extends BaseObservable {
    /**
     * All fields start as null, so a layout that binds before any setter runs reads null.
     */
    private String avatar;
    private String userName;
    private String time;
    private String duration;
    private String distance;
    private String steps;
    private String pace;

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        // The notification comes after the assignment, so a listener that reacts to BR.avatar
        // reads the new value through getAvatar.
        notifyPropertyChanged(BR.avatar);
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(BR.userName);
    }

    @Bindable
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(BR.time);
    }

    @Bindable
    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
        notifyPropertyChanged(BR.duration);
    }

    @Bindable
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
        notifyPropertyChanged(BR.distance);
    }

    @Bindable
    public String getSteps() {
        return steps;
    }

    public void setSteps(String steps) {
        this.steps = steps;
        notifyPropertyChanged(BR.steps);
    }

    @Bindable
    public String getPace() {
        return pace;
    }

    public void setPace(String pace) {
        this.pace = pace;
        notifyPropertyChanged(BR.pace);
    }
}
