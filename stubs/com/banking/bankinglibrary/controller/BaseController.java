/*
 * Stand-in for the host banking library's BaseController: the AppCompat activity the library's
 * screen controllers build on.
 */
package com.banking.bankinglibrary.controller;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseController extends AppCompatActivity {
}
