/*
 * Stand-in for the host banking library's EpoxyLoginEnterCredentialsForm: the Compose login form.
 * It shows the user name (or the saved user's, with a switch-user button when offered), the
 * password (masked while maskedState is "MASKED", with a show/hide button), remember-me when the
 * bank enables it, the login button, forgot-login, and the message-of-the-day link; it writes what
 * the user types into the states it is given and calls the given actions.
 */
package com.banking.bankinglibrary.activities.fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

@Composable
fun EpoxyLoginEnterCredentialsForm(
    loginButtonLabel: String,
    userNameState: MutableState<String>,
    maskedState: MutableState<String>,
    passwordState: MutableState<String>,
    rememberMeState: MutableState<Boolean>,
    userSavedState: MutableState<Boolean>,
    hasSavedUserState: MutableState<Boolean>,
    switchUserVisibleState: MutableState<Boolean>,
    userNameLabel: String,
    passwordLabel: String,
    forgotLoginLabel: String,
    rememberMeLinkLabel: String,
    isRememberMeEnabled: Boolean?,
    showBackButton: Boolean,
    showLoginMessage: Boolean,
    messageOfTheDayTitle: String,
    messageOfTheDay: String,
    isMoreItemPresent: Boolean,
    onTryLogin: () -> Unit,
    onChooseUserClick: () -> Unit,
    onForgotLoginClick: () -> Unit,
    onPasswordKeyEvent: (KeyEvent) -> Boolean,
    onMessageOfTheDayClick: () -> Unit
) {
    Column {
        if (userSavedState.value) {
            Row {
                Text(userNameState.value, Modifier.testTag("savedUser"))
                if (switchUserVisibleState.value) {
                    TextButton(onClick = onChooseUserClick) { Text("⇄") }
                }
            }
        } else {
            TextField(
                value = userNameState.value,
                onValueChange = { userNameState.value = it },
                label = { Text(userNameLabel) },
                modifier = Modifier.testTag("userName")
            )
        }
        val masked = maskedState.value == "MASKED"
        Row {
            TextField(
                value = passwordState.value,
                onValueChange = { passwordState.value = it },
                label = { Text(passwordLabel) },
                visualTransformation = if (masked) PasswordVisualTransformation() else VisualTransformation.None,
                modifier = Modifier.testTag("password").onKeyEvent(onPasswordKeyEvent)
            )
            TextButton(onClick = { maskedState.value = if (masked) "UNMASKED" else "MASKED" }) {
                Text(if (masked) "◉" else "◎")
            }
        }
        if (isRememberMeEnabled == true) {
            Row {
                Checkbox(
                    checked = rememberMeState.value,
                    onCheckedChange = { rememberMeState.value = it },
                    modifier = Modifier.testTag("rememberMe")
                )
                Text(rememberMeLinkLabel)
            }
        }
        Button(onClick = onTryLogin, modifier = Modifier.testTag("login")) { Text(loginButtonLabel) }
        if (forgotLoginLabel.isNotEmpty()) {
            TextButton(onClick = onForgotLoginClick) { Text(forgotLoginLabel) }
        }
        if (showLoginMessage && messageOfTheDayTitle.isNotEmpty()) {
            TextButton(onClick = onMessageOfTheDayClick) { Text(messageOfTheDayTitle) }
        }
    }
}
