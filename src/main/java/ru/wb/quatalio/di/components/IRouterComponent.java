/*
 * Middle Dagger subcomponent, scoped per router, whose only job is creating connectivity
 * subcomponents that inherit RouterModule's bindings.
 */
package ru.wb.quatalio.di.components;

import dagger.Subcomponent;

import ru.wb.quatalio.di.modules.ConnectivityModule;
import ru.wb.quatalio.di.modules.RouterModule;
import ru.wb.quatalio.di.scopes.RouterScope;

@Subcomponent(
        modules = {
                RouterModule.class
        }
)
@RouterScope
public interface IRouterComponent {

    IConnectivityComponent connectivityComponent(ConnectivityModule connectivityModule);

}
