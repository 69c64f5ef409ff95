package com.elrino.helper;

/**
 * No-argument callback; BoughtWonScreen passes one to showError to run when its button is pressed.
 */
public interface ButtonClickListener {

    /*
        Uygulamada kullanılan herhangi bir ekranda
        butonlar üzerine herhangi bir işlem yükleyebilmek için tanımlanmıştır.
     */
    void onClick();
}
