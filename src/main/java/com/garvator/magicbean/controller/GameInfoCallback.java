/*
 * Applies a loaded home game result to the game controller. It stores the result as the shared
 * entity, builds the list rows, and refreshes the versus info and the header. It also starts
 * periodic versus refreshes when there is a versus to show.
 */
package com.garvator.magicbean.controller;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.GameDisplayInfo;
import com.garvator.magicbean.model.HomeGameList;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

class GameInfoCallback implements ResultCallback {

    final NewGameController controller;

    GameInfoCallback(NewGameController controller){
        this.controller=controller;
    }
    @Override
    public void onSuccess(Object result) {
        onGameInfoLoaded((HomeGameList)result);
    }

    @Override
    public void onError(Throwable e) {
        controller.onToastError(e);
        controller.controller.onLoadError(e);
    }

     public void onGameInfoLoaded(HomeGameList gameResultEntity) {
        // A null result is ignored, leaving the previous entity and list in place.
        if (gameResultEntity != null) {
            controller.entity = gameResultEntity;
            List<GameDisplayInfo> displayList = new ArrayList<>();
            // In the books-load header mode only new games are listed; otherwise booked games come
            // first, followed by new games.
            if (controller.headView.isShowBooksLoad()) {
                displayList = gameResultEntity.getNewGames();
            }else{
                displayList.addAll(gameResultEntity.getBookedGames());
                displayList.addAll(gameResultEntity.getNewGames());
            }
            controller.getPKInfo();
            controller.updateHeadData(gameResultEntity);
            controller.controller.onLoadSuccess(displayList);
            // The null check starts the timer only once. The task runs every 5 * 60 * 1000 =
            // 300000 ms, first after that same delay.
            if (controller.timer == null && gameResultEntity.getGameVersus() != null && gameResultEntity.getGameVersus().size() > 0) {
                controller.timer = new Timer();
                controller.timer.schedule(controller.task, 5 * 60 * 1000, 5 * 60 * 1000);
            }
        }
    }
}
