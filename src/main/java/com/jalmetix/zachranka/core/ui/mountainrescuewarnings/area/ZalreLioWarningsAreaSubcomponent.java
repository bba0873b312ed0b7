/*
 * Declares the injector for ZalreLioWarningsAreaFragment along with its Module, which holds the
 * fragment plus one area's warning info, page index and page count.
 */
package com.jalmetix.zachranka.core.ui.mountainrescuewarnings.area;

import screen.BaseScreen;

import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaWarningInfo;

import injection2.ModelInjector;

public interface ZalreLioWarningsAreaSubcomponent extends ModelInjector<ZalreLioWarningsAreaFragment> {

    class Module extends BaseScreen<ZalreLioWarningsAreaFragment> {

        private final ZalreLioAreaWarningInfo areaInfo;
        private final int index;
        private final int count;

        /**
         * Package-private, so only code in this package builds it, as the fragment's initViews
         * does; its accessors feed AreaInfoProvider, IndexProvider and CountProvider.
         */
        Module(ZalreLioWarningsAreaFragment fragment, ZalreLioAreaWarningInfo areaInfo, int index, int count){
            super(fragment);
            this.areaInfo = areaInfo;
            this.index = index;
            this.count = count;
        }

        ZalreLioAreaWarningInfo areaInfo(){
            return areaInfo;
        }

        int index(){
            return index;
        }

        int count(){
            return count;
        }

    }



}
