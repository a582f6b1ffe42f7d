/*
 * Bare presenter base that only carries an attached flag for subclasses.
 */
package com.lorridor.common.base;

public abstract class Present {
    protected boolean attached;
}
