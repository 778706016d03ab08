package ru.wb.quatalio.data.network.apis
