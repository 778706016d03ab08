/*
 * Shows a tappable list of Bluetooth devices taken from the shared Services. On first composition
 * it asks for Bluetooth permission, starts a device upload whenever the permission flow reports
 * Granted, and copies each emitted device list into local Compose state, logging every device
 * name. Tapping a row asks the Bluetooth service to connect by that device's identifier.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.wb.quatalio.data.Services
import ru.wb.quatalio.domain.contracts.system.PermissionStates
import ru.wb.quatalio.domain.contracts.system.WBPermissions
import ru.wb.quatalio.domain.entities.model.Device
import ru.wb.quatalio.ui.theme.WBTheme

@Composable
fun Test1() {

    // Held in remember so the list survives recomposition; assigning its value makes the Column
    // loop redraw the rows.
    val devices = remember { mutableStateOf<List<Device>>(mutableListOf()) }

    // Keyed on Unit so the effect runs once per entry into the composition; both collectors live
    // in its scope and are cancelled when the screen leaves.
    LaunchedEffect(Unit) {

        Services.permission.providePermission(WBPermissions.BLUETOOTH)

        Services.permission.checkPermissionFlow(WBPermissions.BLUETOOTH).onEach {
            if (it == PermissionStates.Granted) {
                Services.fileManager.saveMassageLog("checkT")
                Services.fileManager.saveMassageLog("permission granted")
                // Runs on every Granted emission, so repeated Granted states start repeated
                // uploads.
                Services.bluetooth.uploadDevices()
            }
        }.launchIn(this)

        Services.bluetooth.foundedDevices.onEach {
            for (dev in it) {
                Services.fileManager.saveMassageLog("Device found: ${dev.name}")
            }
            // Replaces the whole list, so an empty emission clears the screen.
            devices.value = it
        }.launchIn(this)

    }


    WBTheme {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            for (device in devices.value) {
                Box(modifier = Modifier
                    .clickable { Services.bluetooth.connect(device.identifier) }) {
                    Text(text = device.name, color = Color.Black, fontSize = 14.sp)
                }
            }
        }
    }

}
