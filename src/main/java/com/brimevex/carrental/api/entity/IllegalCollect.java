package com.brimevex.carrental.api.entity;

import androidx.databinding.BaseObservable;

/**
 * The violations of one car not handled yet: how many, their fines (yuan) and points.
 */
public class IllegalCollect extends BaseObservable {
    private String plateNo;
    private int notHandleCount;
    private String fine;
    private int points;

    public String getTitle() {
        return plateNo;
    }

    public int getUndoCount() {
        return notHandleCount;
    }

    public String getUndoMoney() {
        return fine;
    }

    public int getUndoPoint() {
        return points;
    }
}
