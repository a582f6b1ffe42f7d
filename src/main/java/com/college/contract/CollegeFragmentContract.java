/*
 * Empty Model, View and Presenter interfaces that group one MVP contract.
 */
package com.college.contract;

public interface CollegeFragmentContract {
    interface Model{

    }

    interface View {

    }
    interface  Presenter{

    }
}
